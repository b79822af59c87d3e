/*
 * Parsed from type performance_survey_created_with_link; all its fields come from
 * SurveyLinkNotification.
 */
package com.welmelio.guudjob.android.models.notification

class PerformanceSurveyCreatedWithLinkNotification : SurveyLinkNotification()
