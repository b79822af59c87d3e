/*
 * Presents a PerformanceSurveyAboutYouNotification. Tapping hands the notification's externalLink
 * to the listener, the description is fixed text, and the title formats the userName.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.PerformanceSurveyAboutYouNotification
import navigation.NotificationListener

class PerformanceSurveyAboutYouNotificationMessage(notification: PerformanceSurveyAboutYouNotification) :
    NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        // Of these items, only this one calls openExternalLink, and the destination comes entirely
        // from the notification's externalLink.
        listener.openExternalLink(uri = (notification as PerformanceSurveyAboutYouNotification).externalLink)
    }

    override fun description(context: Context): String {
        return context.getString(R.string.notification_description_performance_survey_about_you)
    }

    override fun title(context: Context): String {
         val userName = (notification as PerformanceSurveyAboutYouNotification).userName
        return context.getString(R.string.notification_title_performance_survey_about_you, userName)
    }


}
