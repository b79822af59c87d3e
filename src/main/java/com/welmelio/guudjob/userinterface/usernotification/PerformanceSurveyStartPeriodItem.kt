/*
 * Builds the entry for a survey-period-start notification that carries link data. It reuses the
 * same title and description resources as PerformanceSurveyNewPeriodItem, so both kinds read alike
 * in the list. A tap goes through notifySurveyLink, which opens the self-evaluation by profile id
 * or the survey by id and name.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.PerformanceSurveyStartPeriodWithLinkNotification
import navigation.NotificationListener

class PerformanceSurveyStartPeriodItem(notification: PerformanceSurveyStartPeriodWithLinkNotification) :
    SurveyLinkItem(notification) {

    override fun navigate(listener: NotificationListener) {
        // Example: with selfEvaluation false, surveyId set and surveyName null, no listener method
        // is called, so the tap has no effect.
        notifySurveyLink(
            listener,
            (notification as PerformanceSurveyStartPeriodWithLinkNotification).selfEvaluation,
            (notification as PerformanceSurveyStartPeriodWithLinkNotification).profileId,
            (notification as PerformanceSurveyStartPeriodWithLinkNotification).surveyId,
            (notification as PerformanceSurveyStartPeriodWithLinkNotification).surveyName
        )
    }

    override fun title(context: Context): String {
        return context.getString(R.string.notification_title_performance_survey_new_period)
    }

    override fun description(context: Context): String {
        return context.getString(
            R.string.notification_description_performance_survey_new_period,
            (notification as PerformanceSurveyStartPeriodWithLinkNotification).surveyName
        )
    }

}
