/*
 * Presents an AcknowledgementReceivedNotification. Tapping opens the acknowledgement by its ackId,
 * the description is a fixed string, and the title is the sender name read from the notification.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.AcknowledgementReceivedNotification
import navigation.NotificationListener

class AcknowledgementReceivedNotificationMessage(notification: AcknowledgementReceivedNotification) :
    NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        // ackId is read directly from the notification; the liked and replied items instead go
        // through a nested rating's id.
        listener.openAcknowledgement((notification as AcknowledgementReceivedNotification).ackId)
    }

    override fun description(context: Context): String {
        return context.getString(R.string.notification_description_acknowledgement_received)
    }

    override fun title(context: Context): String {
        return notification.senderName
    }

}
