/*
 * Builds the list entry for a survey-period-end notification that carries link data. The title and
 * description come from string resources, and the description names the survey. A tap goes through
 * SurveyLinkItem.notifySurveyLink, which chooses between the self-evaluation and the survey from
 * the notification's fields.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.PerformanceSurveyEndPeriodWithLinkNotification
import navigation.NotificationListener

class PerformanceSurveyEndPeriodItem(notification: PerformanceSurveyEndPeriodWithLinkNotification) :
    SurveyLinkItem(notification) {

    override fun navigate(listener: NotificationListener) {
        // All four fields are passed unchanged. notifySurveyLink decides whether anything opens,
        // and it makes no listener call when the id or name that the chosen path needs is null.
        notifySurveyLink(
            listener,
            (notification as PerformanceSurveyEndPeriodWithLinkNotification).selfEvaluation,
            (notification as PerformanceSurveyEndPeriodWithLinkNotification).profileId,
            (notification as PerformanceSurveyEndPeriodWithLinkNotification).surveyId,
            (notification as PerformanceSurveyEndPeriodWithLinkNotification).surveyName
        )
    }

    override fun title(context: Context): String {
        return context.getString(R.string.notification_title_performance_survey_15_days_left)
    }

    override fun description(context: Context): String {
        return context.getString(
            R.string.notification_description_performance_survey_15_days_left,
            (notification as PerformanceSurveyEndPeriodWithLinkNotification).surveyName
        )
    }

}
