/*
 * Holds one performance survey entry from the network, with its results, completion date and edit
 * or continue flags.
 */
package com.welmelio.guudjob.data.network.response

import com.welmelio.guudjob.android.models.Profile

import java.util.Date

/**
 * Only profile, linkEmailPreview, surveyPeriodId and firstBlockId may be null.
 */
data class PerformanceSurveyItemResponse(
    val id: String,
    val profile: Profile?,
    val name: String,
    val doneAt: Date,
    val surveyId: String,
    val surveyResults: SimpleSurveyResults,
    val linkEmailPreview: String?,
    val draft: Boolean,
    val canEdit: Boolean,
    val canContinue: Boolean,
    val isValidated: Boolean,
    val surveyPeriodId: String?,
    val firstBlockId: String?
)
