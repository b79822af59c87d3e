/*
 * Shows an internal invitation with the sender's name as the title and formats the same name into
 * the description resource.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.InternalInvitationReceivedNotification
import navigation.NotificationListener

class InternalInvitationReceivedItem(notification: InternalInvitationReceivedNotification) :
    NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        // No id or other field of the notification is passed, so every invitation entry leads to
        // the same listener call.
        listener.openInternalInvitation()
    }

    override fun title(context: Context): String {
        return notification.senderName
    }

    override fun description(context: Context): String {
        return context.getString(R.string.notification_description_internal_invitation_received, notification.senderName)
    }
}
