/*
 * Parsed from type someone_completed_self_evaluation; only profileId may remain null.
 */
package com.welmelio.guudjob.android.models.notification

class SomeoneCompletedSelfEvaluationNotification(
    val profileId: String? = null,
    val userName: String = "",
    val surveyName: String = ""
) : UserNotification()
