/*
 * Parsed from type group_acknowledgement_like; it holds only ackId, empty when missing.
 */
package com.welmelio.guudjob.android.models.notification

class GroupAcknowledgementLikeNotification(val ackId: String = "") : UserNotification()
