/*
 * Parsed from type ack_left_second; it has the same keys as AckLeftFirstNotification.
 */
package com.welmelio.guudjob.android.models.notification

class AckLeftSecondNotification(
    val company: NotificationCompany = NotificationCompany(),
    val ackRemaining: Int = 0
) : UserNotification()
