/*
 * Shows an InternalPrivateRatingNotification as a row titled with the app name over a constant
 * description, reading nothing from the notification; tapping asks the listener to open the
 * notification screen.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.content.Context;

import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.android.models.notification.InternalPrivateRatingNotification;
import navigation.NotificationListener;

class InternalPrivateRatingItem extends NotificationItem {

    InternalPrivateRatingItem(InternalPrivateRatingNotification notification) {
        super(notification);
    }

    @Override
    void navigate(NotificationListener listener) {
        listener.openNotification();
    }

    @Override
    String description(Context context) {
        return context.getString(R.string.notification_description_internal_private_rating);
    }

    @Override
    String title(Context context) {
        // InternalPrivateReRatingItem inherits this title and the navigation, replacing only the
        // description.
        return context.getString(R.string.app_name);
    }
}
