/*
 * Parsed from type internal_private_rating; it is open because InternalPrivateReRatingNotification
 * extends it.
 */
package com.welmelio.guudjob.android.models.notification

open class InternalPrivateRatingNotification : UserNotification()
