/*
 * Shows a push-survey notification. The title formats the survey name into a resource, the
 * description picks a resource from the anonymous flag, and a tap opens the survey at its first
 * block.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.ReceivedPushSurveyNotification
import navigation.NotificationListener

class ReceivedPushSurveyItem(notification: ReceivedPushSurveyNotification) :
    NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        // with makes the cast notification the receiver, so surveyId, firstBlockId, getName() and
        // getAnonymous() are all read from it.
        with(notification as ReceivedPushSurveyNotification) {
            listener.openPushSurvey(
                surveyId,
                firstBlockId,
                getName(),
                getAnonymous()
            )
        }
    }

    override fun description(context: Context): String {
        return context.getString(
            if ((notification as ReceivedPushSurveyNotification).getAnonymous()) R.string.notification_description_received_push_survey_anonymous else R.string.notification_description_received_push_survey
        )
    }

    override fun title(context: Context): String {
        return context.getString(
            R.string.notification_title_received_push_survey,
            (notification as ReceivedPushSurveyNotification).name
        )
    }


}
