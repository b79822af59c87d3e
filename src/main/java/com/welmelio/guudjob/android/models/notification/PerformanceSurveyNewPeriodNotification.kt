/*
 * Parsed from type performance_survey_new_period: companyId and surveyName, empty by default.
 */
package com.welmelio.guudjob.android.models.notification

class PerformanceSurveyNewPeriodNotification(val companyId: String = "", val surveyName: String = "") : UserNotification()
