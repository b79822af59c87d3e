/*
 * Parsed from type performance_survey_available: a companyId and a surveyName.
 */
package com.welmelio.guudjob.android.models.notification

class PerformanceSurveyAvailableNotification(val companyId: String = "", val surveyName: String = "") : UserNotification()
