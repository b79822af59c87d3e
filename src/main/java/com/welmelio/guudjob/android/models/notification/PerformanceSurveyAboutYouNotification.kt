/*
 * Parsed from type performance_survey_about_you: an externalLink and a userName.
 */
package com.welmelio.guudjob.android.models.notification

class PerformanceSurveyAboutYouNotification(val externalLink: String = "", val userName: String = "") : UserNotification()
