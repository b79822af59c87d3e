/*
 * Parsed from type negative_rating_to_employee; only ratingId may stay null.
 */
package com.welmelio.guudjob.android.models.notification

class NegativeRatingToEmployeeNotification(
    val ratingId: String? = null,
    val ratedUserName: String = "",
    val companyName: String = ""
) : UserNotification()
