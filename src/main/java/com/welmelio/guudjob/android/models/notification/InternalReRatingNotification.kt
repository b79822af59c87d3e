/*
 * Parsed from type internal_re_rating; it inherits userFullName from InternalRatingNotification.
 */
package com.welmelio.guudjob.android.models.notification

class InternalReRatingNotification : InternalRatingNotification()
