/*
 * Parsed from type performance_survey_start_period_with_link; it adds nothing to
 * SurveyLinkNotification.
 */
package com.welmelio.guudjob.android.models.notification

class PerformanceSurveyStartPeriodWithLinkNotification : SurveyLinkNotification()
