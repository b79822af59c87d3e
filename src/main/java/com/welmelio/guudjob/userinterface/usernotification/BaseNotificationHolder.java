package com.welmelio.guudjob.userinterface.usernotification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import listener.NotificationListener;

abstract class BaseNotificationHolder extends RecyclerView.ViewHolder {

    protected NotificationItem itemState;
    protected NotificationListener notification;

    public BaseNotificationHolder(View itemView) {
        super(itemView);
    }

    void bind(NotificationItem itemState) {
        // Stored before updateView so that subclasses draw the new item.
        this.itemState = itemState;

        updateView();
    }

    void setNotification(NotificationListener notification) {
        this.notification = notification;
    }

    protected abstract void updateView();
}
