/*
 * Shows an employee-evaluation notification with the employee name as title and the survey name as
 * description, and passes its external link to the listener on tap.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.welmelio.guudjob.android.models.notification.EmployeeWasEvaluatedNotification
import navigation.NotificationListener

class EmployeeEvaluatedItem(notification: EmployeeWasEvaluatedNotification) :
    NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        listener.openExternalLink(
            (notification as EmployeeWasEvaluatedNotification).externalLink
        )
    }

    override fun title(context: Context): String {
        // A null employee name becomes an empty title instead of a null, because the method must
        // return a non-null String; description handles a null survey name the same way.
        return (notification as EmployeeWasEvaluatedNotification).employeeName ?:""
    }

    override fun description(context: Context): String {
        return (notification as EmployeeWasEvaluatedNotification).surveyName ?:""
    }


}
