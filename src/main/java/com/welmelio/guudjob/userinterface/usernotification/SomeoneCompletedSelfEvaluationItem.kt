/*
 * Notification row for someone finishing a self-evaluation. The title names the user and the
 * description names the survey, each filled into a string template, and a tap opens the
 * self-evaluation for the notification's profile id.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.SomeoneCompletedSelfEvaluationNotification
import navigation.NotificationListener

class SomeoneCompletedSelfEvaluationItem(notification: SomeoneCompletedSelfEvaluationNotification) :
    NotificationItem(notification) {

    /**
     * Opens the self-evaluation by profileId; without one the tap does nothing.
     */
    override fun navigate(listener: NotificationListener) {
        (notification as SomeoneCompletedSelfEvaluationNotification).profileId?.let {
            listener.openSelfEvaluation(it)
        }
    }

    /**
     * Like navigate, each member casts back to SomeoneCompletedSelfEvaluationNotification, the
     * type the constructor takes, to reach the subclass fields.
     */
    override fun title(context: Context): String {
        return context.getString(
            R.string.notification_title_someone_completed_self_evaluation,
            (notification as SomeoneCompletedSelfEvaluationNotification).userName
        )
    }

    override fun description(context: Context): String {
        return context.getString(
            R.string.notification_description_someone_completed_self_evaluation,
            (notification as SomeoneCompletedSelfEvaluationNotification).surveyName
        )
    }
}
