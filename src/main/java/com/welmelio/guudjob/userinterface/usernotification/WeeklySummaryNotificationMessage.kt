/*
 * Presents a WeeklySummaryNotification. Tapping opens the weekly summary, and both title and
 * description are fixed string resources.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.WeeklySummaryNotification
import navigation.NotificationListener

class WeeklySummaryNotificationMessage(notification: WeeklySummaryNotification) :
    NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        // No field of the notification is read and no cast is needed, so every weekly summary item
        // behaves and reads the same.
        listener.openWeeklySummary()
    }

    override fun description(context: Context): String {
        return context.getString(R.string.notification_description_weekly_summary)
    }

    override fun title(context: Context): String {
        return context.getString(R.string.notification_title_weekly_summary)
    }

}
