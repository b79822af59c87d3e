/*
 * Turns an admin-submitted idea notification into a list entry. The title is the company name, the
 * description formats the idea title into a string resource, and a tap opens the idea by its id.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.AdminSubmittedIdeaNotification
import navigation.NotificationListener

class AdminSubmittedIdeaItem(notification: AdminSubmittedIdeaNotification) :
    NotificationItem(notification) {

    /**
     * The cast to AdminSubmittedIdeaNotification succeeds only while notification still holds the
     * object passed to the constructor, which must be of that type.
     */
    override fun navigate(listener: NotificationListener) {
        listener.openIdea(
            (notification as AdminSubmittedIdeaNotification).ideaId
        )
    }

    override fun title(context: Context): String {
        return (notification as AdminSubmittedIdeaNotification).companyName
    }

    override fun description(context: Context): String {
        return context.getString(
            R.string.notification_description_admin_submitted_idea,
            (notification as AdminSubmittedIdeaNotification).ideaTitle

        )
    }
}
