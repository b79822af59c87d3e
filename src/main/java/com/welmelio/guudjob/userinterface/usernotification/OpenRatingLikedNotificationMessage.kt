/*
 * Presents an OpenRatingLikedNotification. Tapping opens a rating by id, the description is fixed
 * text, and the title formats the sender's name into a string resource.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.OpenRatingLikedNotification
import com.welmelio.guudjob.android.models.notification.RatingLikedNotification
import navigation.NotificationListener

class OpenRatingLikedNotificationMessage(notification: OpenRatingLikedNotification) : NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        val ratingLikedNotification = (notification as RatingLikedNotification)
        listener.openRating(ratingId = ratingLikedNotification.rating.id)
    }

    override fun description(context: Context): String =
        context.getString(R.string.notification_description_non_internal_rating_liked)

    override fun title(context: Context): String {
        // Here the sender's name is formatted into a title string, read from the notification; the
        // ack items return senderName as the title unchanged.
        return context.getString(R.string.notification_title_non_internal_rating_liked, notification.senderName)
    }

}
