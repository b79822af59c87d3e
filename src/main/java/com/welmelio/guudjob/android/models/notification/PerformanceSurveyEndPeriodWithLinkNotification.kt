/*
 * Parsed from type performance_survey_end_period_with_link; SurveyLinkNotification supplies its
 * fields.
 */
package com.welmelio.guudjob.android.models.notification

class PerformanceSurveyEndPeriodWithLinkNotification : SurveyLinkNotification()
