/*
 * Base for rows that wrap a UserNotification: it returns view type 0, picks the row background
 * from the read flag and forwards the image URL and sender name, while subclasses build title and
 * description from a Context.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.content.Context;

import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.android.models.notification.UserNotification;

public abstract class NotificationItem extends BaseNotificationItem {

    protected final UserNotification notification;

    NotificationItem(UserNotification notification) {
        this.notification = notification;
    }

    @Override
    int viewType() {
        return 0;
    }

    int getBackground() {
        // Read notifications get the selection background drawable, unread ones a semi-transparent
        // color resource.
        return notification.isRead() ? R.drawable.selection_background : R.color.main_app_color_transparent_50;
    }

    String getImageUrl() {
        return notification.getImageUrl();
    }

    String getSenderName() {
        return notification.getSenderName();
    }

    abstract String description(Context context);

    abstract String title(Context context);


}
