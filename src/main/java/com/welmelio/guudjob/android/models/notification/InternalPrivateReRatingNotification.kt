/*
 * Parsed from type internal_private_re_rating; an is-check for InternalPrivateRatingNotification
 * also matches it.
 */
package com.welmelio.guudjob.android.models.notification

class InternalPrivateReRatingNotification : InternalPrivateRatingNotification()
