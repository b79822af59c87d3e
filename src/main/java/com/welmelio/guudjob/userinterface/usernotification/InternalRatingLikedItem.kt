/*
 * Notification row for a liked internal rating: the title names the sender, the description is
 * fixed text, and a tap opens the rating by its id.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.InternalRatingLikedNotification
import com.welmelio.guudjob.android.models.notification.RatingLikedNotification
import navigation.NotificationListener

class InternalRatingLikedItem(notification: InternalRatingLikedNotification) :
    NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        // The stored notification is read through RatingLikedNotification to reach its rating id.
        listener.openRating((notification as RatingLikedNotification).rating.id)
    }

    override fun title(context: Context): String {
        return context.getString(
            R.string.notification_title_internal_rating_liked,
            notification.senderName
        )
    }

    override fun description(context: Context): String {
        return context.getString(R.string.notification_description_internal_rating_liked)
    }
}
