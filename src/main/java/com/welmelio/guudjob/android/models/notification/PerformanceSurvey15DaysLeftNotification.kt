/*
 * Parsed from type performance_survey_15_days_left: a companyId and a surveyName.
 */
package com.welmelio.guudjob.android.models.notification

class PerformanceSurvey15DaysLeftNotification(val companyId: String = "", val surveyName: String = "") : UserNotification()
