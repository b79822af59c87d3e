/*
 * Parsed from type reply_to_rating: a ratingId and a responseUserName.
 */
package com.welmelio.guudjob.android.models.notification

class ReplyToRatingUserNotification(val ratingId: String = "", val responseUserName: String = "") : UserNotification()
