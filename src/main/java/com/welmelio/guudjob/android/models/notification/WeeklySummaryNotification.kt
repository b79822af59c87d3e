/*
 * A UserNotification subclass with no fields of its own beyond UserNotification's.
 */
package com.welmelio.guudjob.android.models.notification

class WeeklySummaryNotification : UserNotification()
