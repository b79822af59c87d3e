/*
 * Raw server list of push surveys; PushSurveyMapper treats a null list as empty.
 */
package com.welmelio.guudjob.data.network.response

import com.welmelio.guudjob.android.restV1.entity.PushSurveyEntity

data class GetAvailablePushSurveysNetworkResponse(
    val pushSurveys: List<PushSurveyEntity>?
)
