/*
 * Turns an AckLeftFirstNotification into a list item. Tapping it opens the company the
 * notification refers to. The description formats the remaining acknowledgement count into a
 * string resource, and the title is the inherited senderName.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.AckLeftFirstNotification
import navigation.NotificationListener

class AckLeftFirstNotificationMessage(notification: AckLeftFirstNotification) : NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        // The cast narrows the base-typed notification back to the type the constructor takes; if
        // they differed, it would throw ClassCastException.
        val ackLeftFirstNotification = (notification as AckLeftFirstNotification)
        listener.openCompany(companyId = ackLeftFirstNotification.company.id)
    }

    override fun description(context: Context): String {
        val ackLeftFirstNotification = (notification as AckLeftFirstNotification)
        // The count is a format argument of a plain string, so the wording is the same for one or
        // many.
        return context.getString(R.string.notification_description_ack_left_first_sent, ackLeftFirstNotification.ackRemaining)
    }

    override fun title(context: Context): String = senderName

}
