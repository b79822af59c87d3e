/*
 * Presents a PerformanceSurveyAvailableNotification. Tapping opens the company by companyId, the
 * title is fixed text, and the description formats the survey name.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.PerformanceSurveyAvailableNotification
import navigation.NotificationListener

class PerformanceSurveyAvailableNotificationMessage(notification: PerformanceSurveyAvailableNotification) :
    NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        listener.openCompany(
            companyId = (notification as PerformanceSurveyAvailableNotification).companyId,
        )

    }

    override fun description(context: Context): String {
        // PerformanceSurveyCreatedWithLinkNotificationMessage reuses the same title and
        // description resources, so both kinds of survey notification read identically and differ
        // only in what tapping does.
        return context.getString(
            R.string.notification_description_performance_survey_available,
            (notification as PerformanceSurveyAvailableNotification).surveyName
        )
    }

    override fun title(context: Context): String =
        context.getString(R.string.notification_title_performance_survey_available)

}
