/*
 * Parsed from type regular_rating_liked; its rating is inherited from RatingLikedNotification.
 */
package com.welmelio.guudjob.android.models.notification

class RegularRatingLikedNotification : RatingLikedNotification()
