/*
 * Turns an idea-comment notification into a list entry whose title formats the commenting user's
 * name into a string resource and whose tap opens the idea by its id.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.CommentedOnIdeaNotification
import navigation.NotificationListener

class CommentedOnIdeaItem(notification: CommentedOnIdeaNotification) :
    NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        listener.openIdea(
            (notification as CommentedOnIdeaNotification).ideaId
        )
    }

    /**
     * Always returns an empty string, so this kind of entry shows no description text.
     */
    override fun description(context: Context): String {
        return ""
    }

    override fun title(context: Context): String {
        return context.getString(
            R.string.notification_title_commented_on_idea,
            (notification as CommentedOnIdeaNotification).userName
        )
    }


}
