/*
 * Shows a new-survey-period notification with a fixed title and a description naming the survey; a
 * tap opens the performance survey for the notification's company id.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.PerformanceSurveyNewPeriodNotification
import navigation.NotificationListener

class PerformanceSurveyNewPeriodItem(notification: PerformanceSurveyNewPeriodNotification) :
    NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        // Unlike the start-period and end-period items, this entry does not go through
        // SurveyLinkItem. It passes only the company id, with no self-evaluation or survey-id
        // branch.
        listener.openPerformanceSurvey(
            (notification as PerformanceSurveyNewPeriodNotification).companyId
        )
    }

    override fun title(context: Context): String {
        return context.getString(R.string.notification_title_performance_survey_new_period)
    }

    override fun description(context: Context): String {
        return context.getString(
            R.string.notification_description_performance_survey_new_period,
            (notification as PerformanceSurveyNewPeriodNotification).surveyName
        )
    }

}
