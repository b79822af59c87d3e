/*
 * Parsed from type regular_rating: ratingId and userFullName, empty when missing.
 */
package com.welmelio.guudjob.android.models.notification

class RegularRatingUserNotification(val ratingId: String = "", val userFullName: String = "") : UserNotification()
