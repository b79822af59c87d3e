package com.welmelio.guudjob.android.models.notification

/**
 * A like on one of the user's ratings; the subclasses tell which kind of rating.
 */
abstract class RatingLikedNotification(val rating: NotificationRating = NotificationRating()) : UserNotification()
