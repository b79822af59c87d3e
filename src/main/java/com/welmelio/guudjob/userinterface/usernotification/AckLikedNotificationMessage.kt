/*
 * Presents an AckLikedNotification. Tapping opens the acknowledgement identified by the liked
 * rating's id, and the description names who liked it.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.AckLikedNotification
import navigation.NotificationListener

class AckLikedNotificationMessage(notification: AckLikedNotification) : NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        val ratingId = (notification as AckLikedNotification).rating.id
        listener.openAcknowledgement(ratingId)
    }

    override fun description(context: Context): String {
        // senderName is read from the notification itself here, while the title uses the item's
        // own senderName, so the description needs no cast.
        return context.getString(R.string.notification_description_ack_liked, notification.senderName)
    }

    override fun title(context: Context): String = senderName

}
