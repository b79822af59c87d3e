/*
 * A Retrofit interface whose one call fetches the available push surveys; ApiClient's Gson
 * converter decodes the reply.
 */
package com.welmelio.guudjob.data.network

import com.welmelio.guudjob.data.network.response.GetAvailablePushSurveysNetworkResponse
import retrofit2.Call
import retrofit2.http.GET

interface PushSurveysApi {

    @GET("api/v1/push_surveys/available")
    fun getAvailablePushSurveys(): Call<GetAvailablePushSurveysNetworkResponse>
}
