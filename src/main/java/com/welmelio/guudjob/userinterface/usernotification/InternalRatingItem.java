/*
 * Presents an InternalRatingNotification as a row titled with the full name the notification
 * carries, the same name being formatted into the description; tapping opens the notification
 * screen, not a specific rating.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.content.Context;

import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.android.models.notification.InternalRatingNotification;
import navigation.NotificationListener;

class InternalRatingItem extends NotificationItem {

    InternalRatingItem(InternalRatingNotification notification) {
        super(notification);
    }

    @Override
    void navigate(NotificationListener listener) {
        listener.openNotification();
    }

    @Override
    String description(Context context) {
        // InternalReRatingItem overrides this with a different resource but the same name
        // argument.
        return context.getString(R.string.notification_description_internal_rating,
                ((InternalRatingNotification) notification).getUserFullName());
    }

    @Override
    String title(Context context) {
        return ((InternalRatingNotification) notification).getUserFullName();
    }
}
