/*
 * Subclasses give a row's view type and, on a tap, call the matching NotificationListener route;
 * both methods are package-private.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import navigation.NotificationListener;

/**
 * One row of the notifications list: a notification row (view type 0) or the footer (1).
 */
public abstract class BaseNotificationItem {

    abstract int viewType();

    /**
     * Called when the row is tapped: tells the listener where the row goes.
     */
    abstract void navigate(NotificationListener listener);
}
