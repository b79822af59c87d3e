/*
 * Base view holder for the notification list. bind stores the item first and then calls
 * updateView, so subclasses can read item inside updateView. The listener is set separately
 * through setListener and stays null until that call.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import navigation.NotificationListener;

abstract class BaseNotificationHolder extends RecyclerView.ViewHolder {

    protected BaseNotificationItem item;
    protected NotificationListener listener;

    public BaseNotificationHolder(View itemView) {
        super(itemView);
    }

    void bind(BaseNotificationItem item) {
        this.item = item;

        updateView();
    }

    void setListener(NotificationListener listener) {
        this.listener = listener;
    }

    protected abstract void updateView();
}
