/*
 * Parsed from type open_rating_sent; it carries the nested rating's id.
 */
package com.welmelio.guudjob.android.models.notification

class OpenRatingSentNotification(val rating: NotificationRating = NotificationRating()) : UserNotification()
