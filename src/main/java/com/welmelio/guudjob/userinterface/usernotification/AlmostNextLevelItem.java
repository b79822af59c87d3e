/*
 * Adapts an AlmostNextLevelNotification into a list row whose title and description both come from
 * constant string resources, with nothing read from the notification itself; tapping the row asks
 * the listener to open the notification screen.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.content.Context;

import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.android.models.notification.AlmostNextLevelNotification;
import navigation.NotificationListener;

class AlmostNextLevelItem extends NotificationItem {

    AlmostNextLevelItem(AlmostNextLevelNotification notification) {
        super(notification);
    }

    @Override
    void navigate(NotificationListener listener) {
        listener.openNotification();
    }

    @Override
    String description(Context context) {
        return context.getString(R.string.notification_description_almost_next_level);
    }

    @Override
    String title(Context context) {
        return context.getString(R.string.notification_title_almost_next_level);
    }
}
