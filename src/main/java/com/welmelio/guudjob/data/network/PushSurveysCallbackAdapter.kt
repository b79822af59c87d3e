package com.welmelio.guudjob.data.network

import mappers.NotificationListUtils

import ao.b_2
import ao.d_2
import ao.m_2

import com.welmelio.guudjob.android.models.PushSurvey
import com.welmelio.guudjob.data.network.response.GetAvailablePushSurveysCallback
import com.welmelio.guudjob.data.network.response.GetAvailablePushSurveysNetworkResponse

// Passes the mapped push surveys to the callback, or reports an error when the call fails or has no body.
class PushSurveysCallbackAdapter(
    private val callback: GetAvailablePushSurveysCallback
): d_2<GetAvailablePushSurveysNetworkResponse> {

    /**
     * Every failure ends in onError with no argument, so the callback never receives t.
     */
    override fun b(call: b_2<GetAvailablePushSurveysNetworkResponse>, t: Throwable) {
        callback.onError()
    }

    override fun a(call: b_2<GetAvailablePushSurveysNetworkResponse>, response: m_2<GetAvailablePushSurveysNetworkResponse>) {
        val body = response.a()
        // body is read once into a local so the null check smart-casts it; onSuccess is reached
        // only when f() is true and body is non-null.
        if (response.f() && body != null) {
            val pushSurveys: List<PushSurvey> = NotificationListUtils.toPushSurveys(body)
            callback.onSuccess(pushSurveys)
        } else {
            callback.onError()
        }
    }
}
