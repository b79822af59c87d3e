/*
 * Presents a ReplyToRatingUserNotification as a row titled with the response user name, that name
 * also filling the description; tapping opens the rating by its id.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.content.Context;

import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.android.models.notification.ReplyToRatingUserNotification;
import navigation.NotificationListener;

class ReplyToRatingItem extends NotificationItem {

    ReplyToRatingItem(ReplyToRatingUserNotification notification) {
        super(notification);
    }

    @Override
    void navigate(NotificationListener listener) {
        // Goes to the rating itself, not the notification screen, using the id from the
        // notification stored at construction.
        listener.openRating(((ReplyToRatingUserNotification) notification).getRatingId());
    }

    @Override
    String description(Context context) {
        return context.getString(R.string.notification_description_reply_to_rating,
                ((ReplyToRatingUserNotification) notification).getResponseUserName());
    }

    @Override
    String title(Context context) {
        return ((ReplyToRatingUserNotification) notification).getResponseUserName();
    }
}
