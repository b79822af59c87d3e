/*
 * Presents a PeerReceivedInternalRecognitionNotification. Tapping opens the acknowledgement by
 * recognitionId, the title is a fixed string, and the description formats the notification's
 * userName and companyName.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.PeerReceivedInternalRecognitionNotification
import navigation.NotificationListener

class PeerReceivedInternalRecognitionNotificationMessage(notification: PeerReceivedInternalRecognitionNotification) : NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        val recognitionId = (notification as PeerReceivedInternalRecognitionNotification).recognitionId
        listener.openAcknowledgement(recognitionId)
    }

    override fun description(context: Context): String {
        val recognitionNotification =
            (notification as PeerReceivedInternalRecognitionNotification)
        // userName and companyName fill the format arguments in this order, so the resource's
        // placeholders must expect them in the same positions. For example, a resource with %1$s
        // and %2$s gets userName first and companyName second.
        return context.getString(
            R.string.notification_description_peer_received_internal_recognition,
            recognitionNotification.userName,
            recognitionNotification.companyName
        )
    }

    override fun title(context: Context): String {
        return context.getString(R.string.notification_title_peer_received_internal_recognition)
    }

}
