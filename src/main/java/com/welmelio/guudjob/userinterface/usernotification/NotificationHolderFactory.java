/*
 * Creates the notification list's view holders from the RecyclerView view type. Type 0 inflates
 * item_notification into a NotificationHolder, and every other value inflates item_progress into a
 * BlankViewHolder. Both come back as BaseNotificationHolder, so the adapter can call bind and
 * setListener on either.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.guudjob.constructoresculturaargos.R;

class NotificationHolderFactory {

    static BaseNotificationHolder createHolder(ViewGroup parent, int viewType) {
        // View type 0 is a notification, any other type a progress item.
        switch (viewType) {
            case 0:
                return createNotificationHolder(parent);
            default:
                return createProgressHolder(parent);
        }
    }

    private static BaseNotificationHolder createNotificationHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // passed only so the layout params resolve against it.
        return new NotificationHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false));
    }

    private static BaseNotificationHolder createProgressHolder(ViewGroup parent) {
        return new BlankViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_progress, parent, false));
    }
}
