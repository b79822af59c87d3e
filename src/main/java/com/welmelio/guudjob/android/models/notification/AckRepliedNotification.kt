/*
 * Parsed from type ack_replied; it carries only the nested rating's id.
 */
package com.welmelio.guudjob.android.models.notification

class AckRepliedNotification(val rating: NotificationRating = NotificationRating()) : UserNotification()
