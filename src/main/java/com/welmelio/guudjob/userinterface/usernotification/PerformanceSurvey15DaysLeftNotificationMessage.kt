/*
 * Presents a PerformanceSurvey15DaysLeftNotification. Tapping opens the company by companyId, the
 * title is fixed text, and the description formats the survey name.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.PerformanceSurvey15DaysLeftNotification
import navigation.NotificationListener

class PerformanceSurvey15DaysLeftNotificationMessage(notification: PerformanceSurvey15DaysLeftNotification) :
    NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        // The company id comes straight from the notification rather than from a nested company
        // object as in the ack-left items. Tapping leads to the company, not to the survey.
        listener.openCompany(
            companyId = (notification as PerformanceSurvey15DaysLeftNotification).companyId,
        )
    }

    override fun description(context: Context): String {
        val surveyName = (notification as PerformanceSurvey15DaysLeftNotification).surveyName
        return context.getString(R.string.notification_description_performance_survey_15_days_left, surveyName)
    }

    override fun title(context: Context): String =
        context.getString(R.string.notification_title_performance_survey_15_days_left)

}
