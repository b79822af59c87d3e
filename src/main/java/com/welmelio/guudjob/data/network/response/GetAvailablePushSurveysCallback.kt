/*
 * Hands back the available push surveys, or an error without details.
 */
package com.welmelio.guudjob.data.network.response

import com.welmelio.guudjob.android.models.PushSurvey

interface GetAvailablePushSurveysCallback {

    fun onSuccess(pushSurveys: List<PushSurvey>)

    fun onError()
}
