/*
 * Raw survey result JSON holding a score that may be absent.
 */
package com.welmelio.guudjob.android.restV1.entity

data class SurveyResultsEntity(
    val score: Double?
)
