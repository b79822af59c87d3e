/*
 * Shows a RegularRatingUserNotification as a row titled with the full name the notification
 * carries over a constant description; tapping opens the rating whose id the notification holds.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.content.Context;

import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.android.models.notification.RegularRatingUserNotification;
import navigation.NotificationListener;

class RegularRatingItem extends NotificationItem {

    RegularRatingItem(RegularRatingUserNotification notification) {
        super(notification);
    }

    @Override
    void navigate(NotificationListener listener) {
        listener.openRating(((RegularRatingUserNotification) notification).getRatingId());
    }

    @Override
    String description(Context context) {
        // Unlike the other rating rows, no name is formatted into this description.
        return context.getString(R.string.notification_description_rating);
    }

    @Override
    String title(Context context) {
        return ((RegularRatingUserNotification) notification).getUserFullName();
    }
}
