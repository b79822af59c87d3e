/*
 * Searches the main company's profiles by a free-text query and hands the mapped Profile list to a
 * callback; the Retrofit service and ProfileMapper are built on first use.
 */
package repository

import com.welmelio.guudjob.android.restV1.entity.ProfileEntity
import com.welmelio.guudjob.android.restV1.mapper.ProfileMapper
import com.welmelio.guudjob.data.network.ApiClient
import com.welmelio.guudjob.data.network.response.GetMainCompanyProfilesCallback
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Profiles of the user's main company, from the server.
 */
class ProfileRepository {

    interface ProfileApi {
        @GET("api/v1/companies/main/profiles")
        fun searchProfiles(@Query("query") query: String): Call<List<ProfileEntity>>
    }

    private val api: ProfileApi by lazy { ApiClient.create(ProfileApi::class.java) }
    private val mapper: ProfileMapper by lazy { ProfileMapper() }

    /**
     * The profiles whose name contains the query; any failure ends in onError.
     */
    fun searchProfiles(query: String, callback: GetMainCompanyProfilesCallback) {
        // The list is handed over as a MutableList. A network failure, an error status or an empty
        // body all go to onError.
        api.searchProfiles(query).answer({ profiles -> callback.onSuccess(profiles.map { mapper.transformProfile(it) }.toMutableList()) },
            { callback.onError() })
    }
}
