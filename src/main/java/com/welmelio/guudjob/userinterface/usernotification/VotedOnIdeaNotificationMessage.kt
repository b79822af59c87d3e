/*
 * Presents a VotedOnIdeaNotification. Tapping opens the idea by ideaId, and the title formats the
 * notification's userName into a string resource.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.VotedOnIdeaNotification
import navigation.NotificationListener

class VotedOnIdeaNotificationMessage(notification: VotedOnIdeaNotification) : NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        val votedOnIdeaNotification = (notification as VotedOnIdeaNotification)
        listener.openIdea(
            ideaId = votedOnIdeaNotification.ideaId
        )
    }

    override fun title(context: Context): String {
        // All the text that reads from the notification is in the title; description is overridden
        // with a constant and reads nothing from it.
        val votedOnIdeaNotification = (notification as VotedOnIdeaNotification)
        return context.getString(R.string.notification_title_voted_on_idea, votedOnIdeaNotification.userName)
    }

    override fun description(context: Context): String= ""

}
