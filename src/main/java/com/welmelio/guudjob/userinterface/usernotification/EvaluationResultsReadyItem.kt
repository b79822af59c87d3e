/*
 * Shows an evaluation-results notification whose tap opens its external link and whose title is
 * the survey name when one is present.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.EvaluationResultsReadyNotification
import navigation.NotificationListener

class EvaluationResultsReadyItem(notification: EvaluationResultsReadyNotification) :
    NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        listener.openExternalLink(
            (notification as EvaluationResultsReadyNotification).externalLink
        )
    }

    override fun title(context: Context): String {
        // With a survey name, the title is that name and the description is the results-ready
        // text. Without one, the title and description both come from the same resource, so the
        // entry shows that text twice.
        return (notification as EvaluationResultsReadyNotification).surveyName
            ?: context.getString(R.string.notification_title_evaluation_results_ready)
    }

    override fun description(context: Context): String {
        return context.getString(R.string.notification_title_evaluation_results_ready)
    }


}
