/*
 * Presents an OpenRatingSentNotification. Tapping opens the sent rating by its id, the description
 * is a fixed string, and the title is the item's senderName.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.OpenRatingSentNotification
import navigation.NotificationListener

class OpenRatingSentNotificationMessage(notification: OpenRatingSentNotification) : NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        val openRatingSentNotification = (notification as OpenRatingSentNotification)
        // openRating is used here, while the liked and replied ack items pass their rating id to
        // openAcknowledgement instead.
        listener.openRating(ratingId = openRatingSentNotification.rating.id)
    }

    override fun description(context: Context): String =
        context.getString(R.string.notification_description_open_rating_sent)

    override fun title(context: Context): String {
        return senderName
    }

}
