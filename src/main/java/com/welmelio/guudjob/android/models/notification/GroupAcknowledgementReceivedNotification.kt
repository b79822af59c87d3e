/*
 * Parsed from type group_acknowledgement_received; its only key is ackId, empty by default.
 */
package com.welmelio.guudjob.android.models.notification

class GroupAcknowledgementReceivedNotification(val ackId: String = "") : UserNotification()
