package com.welmelio.guudjob.android.models.notification

/**
 * A survey notification with a link: self-evaluations open by profileId, other surveys by
 * surveyId and surveyName.
 */
abstract class SurveyLinkNotification(
    val selfEvaluation: Boolean = false,
    val profileId: String? = null,
    val surveyId: String? = null,
    val surveyName: String? = null
) : UserNotification()
