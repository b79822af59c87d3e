/*
 * Notification row for a newly created idea. Title and description fill string templates with the
 * author's name and the idea's title, and a tap opens the idea by its id.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.NewIdeaCreatedNotification
import navigation.NotificationListener

class NewIdeaCreatedItem(notification: NewIdeaCreatedNotification) :
    NotificationItem(notification) {

    /**
     * Each member casts the stored notification back to NewIdeaCreatedNotification, the type the
     * constructor accepts, to reach its fields.
     */
    override fun navigate(listener: NotificationListener) {
        listener.openIdea(
            (notification as NewIdeaCreatedNotification).ideaId
        )
    }

    override fun title(context: Context): String {
        return context.getString(
            R.string.notification_title_new_idea_created,
            (notification as NewIdeaCreatedNotification).userName
        )
    }

    override fun description(context: Context): String {
        return context.getString(
            R.string.notification_description_new_idea_created,
            (notification as NewIdeaCreatedNotification).ideaTitle
        )
    }
}
