/*
 * Maps an UpdateRatingUserNotification to a row titled with the full name it carries, also
 * formatted into the description; tapping opens the notification screen rather than the rating.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.content.Context;

import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.android.models.notification.UpdateRatingUserNotification;
import navigation.NotificationListener;

class UpdateRatingItem extends NotificationItem {

    UpdateRatingItem(UpdateRatingUserNotification notification) {
        super(notification);
    }

    @Override
    void navigate(NotificationListener listener) {
        // No rating id is read here, unlike RegularRatingItem and ReplyToRatingItem.
        listener.openNotification();
    }

    @Override
    String description(Context context) {
        return context.getString(R.string.notification_description_update_rating,
                ((UpdateRatingUserNotification) notification).getUserFullName());
    }

    @Override
    String title(Context context) {
        return ((UpdateRatingUserNotification) notification).getUserFullName();
    }
}
