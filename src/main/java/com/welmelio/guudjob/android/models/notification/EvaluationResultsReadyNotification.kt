/*
 * Parsed from type evaluation_results_ready: an externalLink and an optional surveyName.
 */
package com.welmelio.guudjob.android.models.notification

class EvaluationResultsReadyNotification(val externalLink: String = "", val surveyName: String? = null) : UserNotification()
