/*
 * Holds the request state type and two Retrofit helpers. toResource reports a call through
 * LiveData, and answer reports it through plain success and error lambdas that carry the HTTP
 * status. Both send the call asynchronously with enqueue, so results arrive later in callbacks.
 */
package repository

import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The state of one request: LOADING until the server answers, then SUCCESS with its data or ERROR
 * with a message.
 */
data class Resource(val status: Status, val data: Any?, val message: String?) {

    enum class Status { LOADING, SUCCESS, ERROR }

    companion object {
        fun loading() = Resource(Status.LOADING, null, null)
        fun success(data: Any?) = Resource(Status.SUCCESS, data, null)
        fun error(message: String?) = Resource(Status.ERROR, null, message)
    }
}

/**
 * Sends the call and follows it in a LiveData, copied to also when given; the body, if any,
 * goes through map.
 */
internal fun <T> Call<T>.toResource(also: MutableLiveData<Resource>?, map: (T) -> Any?): MutableLiveData<Resource> {
    // LOADING is set at once, before sending, so observers see it first; also is not given it and
    // only receives the final state.
    val live = MutableLiveData(Resource.loading())
    fun post(resource: Resource) {
        live.value = resource
        also?.value = resource
    }
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // A success with an empty body gives SUCCESS with null data without calling map; an
            // error status gives ERROR with the HTTP reason phrase.
            post(if (response.isSuccessful) Resource.success(response.body()?.let(map)) else Resource.error(response.message()))
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            post(Resource.error(t.message))
        }
    })
    return live
}

/**
 * Sends the call: a successful body goes to onSuccess, anything else to onError with the HTTP status
 * (0 when there is no response).
 */
internal fun <T> Call<T>.answer(onSuccess: (T) -> Unit, onError: (Int) -> Unit) {
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            // Example: a 200 with no body goes to onError(200), and a 404 goes to onError(404).
            if (response.isSuccessful && body != null) onSuccess(body) else onError(response.code())
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            onError(0)
        }
    })
}
