/*
 * Parsed from type ack_liked; rating.id defaults to empty when absent.
 */
package com.welmelio.guudjob.android.models.notification

class AckLikedNotification(val rating: NotificationRating = NotificationRating()) : UserNotification()
