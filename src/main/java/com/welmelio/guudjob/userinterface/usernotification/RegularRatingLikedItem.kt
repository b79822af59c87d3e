/*
 * Shows a like on a rating, with the sender name formatted into the title and a fixed description;
 * a tap opens the rating by its id.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.RatingLikedNotification
import com.welmelio.guudjob.android.models.notification.RegularRatingLikedNotification
import navigation.NotificationListener

class RegularRatingLikedItem(notification: RegularRatingLikedNotification) :
    NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        // The cast targets RatingLikedNotification rather than the constructor's
        // RegularRatingLikedNotification in order to reach rating.id. It succeeds only if the
        // stored notification is also a RatingLikedNotification.
        listener.openRating((notification as RatingLikedNotification).rating.id)
    }

    override fun title(context: Context): String {
        return context.getString(
            R.string.notification_title_non_internal_rating_liked,
            notification.senderName
        )
    }

    override fun description(context: Context): String {
        return context.getString(R.string.notification_description_non_internal_rating_liked)
    }
}
