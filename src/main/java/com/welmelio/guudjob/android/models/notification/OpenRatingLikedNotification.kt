/*
 * Parsed from type open_rating_liked; its rating comes from RatingLikedNotification.
 */
package com.welmelio.guudjob.android.models.notification

class OpenRatingLikedNotification : RatingLikedNotification()
