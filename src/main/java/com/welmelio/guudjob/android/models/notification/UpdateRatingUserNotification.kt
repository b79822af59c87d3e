/*
 * Parsed from type update_rating; it holds only userFullName, empty when missing.
 */
package com.welmelio.guudjob.android.models.notification

class UpdateRatingUserNotification(val userFullName: String = "") : UserNotification()
