/*
 * Runs a profile search through the repository and publishes its progress and results as LiveData.
 * The view model passes itself as the repository callback, so onSuccess or onError ends each
 * request that search starts.
 */
package teldador

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import repository.ProfileRepository
import com.welmelio.guudjob.data.network.response.GetMainCompanyProfilesCallback
import com.welmelio.guudjob.android.models.Profile

class ProfileSearchViewModel : ViewModel(), GetMainCompanyProfilesCallback {

    enum class SearchState {
        Idle, InProgress, Success, Error
    }

    /**
     * Built on first use, which is the first search with a non-empty query.
     */
    private val repository: ProfileRepository by lazy { ProfileRepository() }

    val stateLiveData = MutableLiveData<SearchState>()
    val profilesLiveData = MutableLiveData<ArrayList<Profile>>()

    override fun onError() {
        stateLiveData.value = SearchState.Error
    }

    override fun onSuccess(profiles: MutableList<Profile>) {
        stateLiveData.value = SearchState.Success
        // Copies the callback's list into a new ArrayList to match the LiveData type.
        profilesLiveData.value = ArrayList(profiles)
    }

    fun search(query: String) {
        if (query.isEmpty()) {
            return
        }

        stateLiveData.value = SearchState.InProgress
        profilesLiveData.value = arrayListOf()
        repository.searchProfiles(query, this)
    }

    init {
        stateLiveData.value = SearchState.Idle
        profilesLiveData.value = arrayListOf()

        // The empty query returns at the first check, so construction leaves the state Idle with
        // an empty list and sends no request.
        search("")
    }

}
