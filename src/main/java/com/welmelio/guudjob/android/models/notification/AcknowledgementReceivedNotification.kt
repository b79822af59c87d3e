/*
 * Parsed from type acknowledgement_received; ackId is empty when the key is missing.
 */
package com.welmelio.guudjob.android.models.notification

class AcknowledgementReceivedNotification(val ackId: String = "") : UserNotification()
