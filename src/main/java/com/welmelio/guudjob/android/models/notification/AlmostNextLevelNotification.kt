/*
 * Parsed from type almost_next_level; it has no fields beyond the UserNotification base.
 */
package com.welmelio.guudjob.android.models.notification

class AlmostNextLevelNotification : UserNotification()
