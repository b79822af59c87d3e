/*
 * Parsed from type internal_rating_liked; its rating field comes from RatingLikedNotification.
 */
package com.welmelio.guudjob.android.models.notification

class InternalRatingLikedNotification : RatingLikedNotification()
