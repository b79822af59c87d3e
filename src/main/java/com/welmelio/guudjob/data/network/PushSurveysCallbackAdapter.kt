package com.welmelio.guudjob.data.network

import mappers.PushSurveyMapper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.welmelio.guudjob.android.models.PushSurvey
import com.welmelio.guudjob.data.network.response.GetAvailablePushSurveysCallback
import com.welmelio.guudjob.data.network.response.GetAvailablePushSurveysNetworkResponse

// Passes the mapped push surveys to the callback, or reports an error when the call fails or has no body.
class PushSurveysCallbackAdapter(
    private val callback: GetAvailablePushSurveysCallback
): Callback<GetAvailablePushSurveysNetworkResponse> {

    /**
     * Every failure ends in onError with no argument, so the callback never receives t.
     */
    override fun onFailure(call: Call<GetAvailablePushSurveysNetworkResponse>, t: Throwable) {
        callback.onError()
    }

    override fun onResponse(call: Call<GetAvailablePushSurveysNetworkResponse>, response: Response<GetAvailablePushSurveysNetworkResponse>) {
        val body = response.body()
        // body is read once into a local so the null check smart-casts it; onSuccess is reached
        // only when isSuccessful is true and body is non-null.
        if (response.isSuccessful && body != null) {
            val pushSurveys: List<PushSurvey> = PushSurveyMapper.toPushSurveys(body)
            callback.onSuccess(pushSurveys)
        } else {
            callback.onError()
        }
    }
}
