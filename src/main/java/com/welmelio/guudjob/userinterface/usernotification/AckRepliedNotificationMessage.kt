/*
 * Presents an AckRepliedNotification. Tapping opens the acknowledgement for the replied rating's
 * id, the description is a fixed string, and the title is senderName.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.AckRepliedNotification
import navigation.NotificationListener

class AckRepliedNotificationMessage(notification: AckRepliedNotification) : NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        // Only navigate casts, because the rating id is the sole field read from the specific
        // notification type.
        val ratingId = (notification as AckRepliedNotification).rating.id
        listener.openAcknowledgement(ratingId)
    }

    override fun description(context: Context): String {
        return context.getString(R.string.notification_description_ack_replied)
    }

    override fun title(context: Context): String = senderName

}
