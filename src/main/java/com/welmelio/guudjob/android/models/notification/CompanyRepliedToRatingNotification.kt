/*
 * Parsed from type company_replied_to_rating: a ratingId and a companyName.
 */
package com.welmelio.guudjob.android.models.notification

class CompanyRepliedToRatingNotification(val ratingId: String = "", val companyName: String = "") : UserNotification()
