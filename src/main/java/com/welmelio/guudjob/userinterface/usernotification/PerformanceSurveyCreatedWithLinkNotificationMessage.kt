/*
 * Presents a PerformanceSurveyCreatedWithLinkNotification. Its text matches the survey-available
 * item, but tapping hands survey details to the inherited notifySurveyLink instead of opening a
 * company.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.PerformanceSurveyCreatedWithLinkNotification
import navigation.NotificationListener

/**
 * This extends SurveyLinkItem instead of NotificationItem to reach notifySurveyLink.
 */
class PerformanceSurveyCreatedWithLinkNotificationMessage(notification: PerformanceSurveyCreatedWithLinkNotification) :
    SurveyLinkItem(notification) {

    override fun navigate(listener: NotificationListener) {
        // Passes the listener plus selfEvaluation, profileId, surveyId and surveyName in that
        // positional order. Each cast re-narrows the same notification, so a type mismatch would
        // throw at the first one.
        notifySurveyLink(
            listener,
            (notification as PerformanceSurveyCreatedWithLinkNotification).selfEvaluation,
            (notification as PerformanceSurveyCreatedWithLinkNotification).profileId,
            (notification as PerformanceSurveyCreatedWithLinkNotification).surveyId,
            (notification as PerformanceSurveyCreatedWithLinkNotification).surveyName,
        )
    }

    /**
     * The description formats surveyName, the same field that notifySurveyLink receives on tap.
     */
    override fun description(context: Context): String {
        return context.getString(
            R.string.notification_description_performance_survey_available,
            (notification as PerformanceSurveyCreatedWithLinkNotification).surveyName
        )
    }

    override fun title(context: Context): String =
        context.getString(R.string.notification_title_performance_survey_available)

}
