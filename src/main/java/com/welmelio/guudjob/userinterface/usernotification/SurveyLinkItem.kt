/*
 * Provides a shared base for notification entries that open either a self-evaluation or a survey.
 * Subclasses call notifySurveyLink from navigate and pass in the fields of their notification.
 */
package com.welmelio.guudjob.userinterface.usernotification

import com.welmelio.guudjob.android.models.notification.UserNotification
import navigation.NotificationListener

abstract class SurveyLinkItem(notification: UserNotification) : NotificationItem(notification) {

    // Self-evaluations open by profile id; other surveys need both survey id and name.
    fun notifySurveyLink(
        listener: NotificationListener,
        selfEvaluation: Boolean,
        profileId: String?,
        surveyId: String?,
        surveyName: String?
    ) {

        if (selfEvaluation) {
            // A null profileId makes this branch do nothing, with no fallback to the survey path.
            profileId?.let {
                listener.openSelfEvaluation(it)
            }

        } else {
            // Both values must be non-null; if either one is missing, openSurvey is skipped.
            if (surveyId != null && surveyName != null) {
                listener.openSurvey(surveyId, surveyName)
            }
        }
    }

}
