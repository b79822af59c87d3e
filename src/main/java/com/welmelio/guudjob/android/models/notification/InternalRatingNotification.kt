/*
 * Parsed from type internal_rating; userFullName is empty when missing, and re-ratings subclass
 * it.
 */
package com.welmelio.guudjob.android.models.notification

open class InternalRatingNotification(val userFullName: String = "") : UserNotification()
