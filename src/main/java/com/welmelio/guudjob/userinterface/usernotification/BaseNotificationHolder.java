package com.welmelio.guudjob.userinterface.usernotification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import navigation.NotificationListener;

abstract class BaseNotificationHolder extends RecyclerView.ViewHolder {

    protected BaseNotificationItem itemState;
    protected NotificationListener notification;

    public BaseNotificationHolder(View itemView) {
        super(itemView);
    }

    void bind(BaseNotificationItem itemState) {
        // Stored before updateView so that subclasses draw the new item.
        this.itemState = itemState;

        updateView();
    }

    void setNotification(NotificationListener notification) {
        this.notification = notification;
    }

    protected abstract void updateView();
}
