/*
 * Shows a like on a group acknowledgement, with the sender's name as title and a fixed resource as
 * description; a tap opens the acknowledgement by its id.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.GroupAcknowledgementLikeNotification
import navigation.NotificationListener

class GroupAcknowledgementLikeItem(notification: GroupAcknowledgementLikeNotification) :
    NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        listener.openAcknowledgement(
            (notification as GroupAcknowledgementLikeNotification).ackId
        )
    }

    override fun title(context: Context): String {
        // senderName is read from the base notification type, so this line needs no cast, unlike
        // ackId in navigate.
        return notification.senderName
    }

    override fun description(context: Context): String {
        return context.getString(R.string.notification_description_acknowledgement_like)
    }
}
