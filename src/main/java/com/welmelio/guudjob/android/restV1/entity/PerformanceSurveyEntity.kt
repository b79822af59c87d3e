/*
 * Carries a survey's id, name, doneAt text and results, all nullable.
 */
package com.welmelio.guudjob.android.restV1.entity

data class PerformanceSurveyEntity(
    val id: String?,
    val name: String?,
    val doneAt: String?,
    val surveyResults: SurveyResultsEntity?
)
