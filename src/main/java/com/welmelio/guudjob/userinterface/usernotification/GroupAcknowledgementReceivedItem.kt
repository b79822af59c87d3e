/*
 * Shows a received group acknowledgement with the sender as title and a fixed description
 * resource, and a tap opens the acknowledgement by its id. It differs from the like item only in
 * which description resource it uses.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.GroupAcknowledgementReceivedNotification
import navigation.NotificationListener

class GroupAcknowledgementReceivedItem(notification: GroupAcknowledgementReceivedNotification) :
    NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        listener.openAcknowledgement(
            (notification as GroupAcknowledgementReceivedNotification).ackId
        )
    }

    /**
     * senderName comes from the base notification type, so no cast to the concrete class is needed
     * here.
     */
    override fun title(context: Context): String {
        return notification.senderName
    }

    override fun description(context: Context): String {
        return context.getString(R.string.notification_description_acknowledgement_received)
    }
}
