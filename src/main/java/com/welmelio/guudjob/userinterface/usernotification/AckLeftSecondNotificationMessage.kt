/*
 * Presents an AckLeftSecondNotification. Navigate opens the notification's company, the title is
 * senderName, and the description picks a plural string by the remaining acknowledgement count.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.AckLeftSecondNotification
import navigation.NotificationListener

class AckLeftSecondNotificationMessage(notification: AckLeftSecondNotification) : NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        val ackLeftSecondNotification = (notification as AckLeftSecondNotification)
        listener.openCompany(companyId = ackLeftSecondNotification.company.id)
    }

    override fun description(context: Context): String {

        val ackLeftSecondNotification = (notification as AckLeftSecondNotification)
        val ackRemaining = ackLeftSecondNotification.ackRemaining
        // ackRemaining is passed twice: first to choose the plural form, then as the format
        // argument. In English, 1 selects the "one" form and 3 the "other" form, and the number is
        // filled into whichever form is chosen.
        return context.resources.getQuantityString(
            R.plurals.notification_description_ack_left_second_sent,
            ackRemaining,
            ackRemaining
        )
    }

    override fun title(context: Context): String = senderName

}
