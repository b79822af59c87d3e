package teldador

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welmelio.guudjob.android.models.Profile

class TeldaDorViewModel : ViewModel() {

    val profilesLiveData = MutableLiveData<ArrayList<Profile>>()
    val nameLiveData = MutableLiveData<String?>()
    val descriptionLiveData = MutableLiveData<String>()
    val messageLiveData = MutableLiveData<String>()
    val loadingLiveData = MutableLiveData<String>()
    /** The profile the group was started from, whose rows keep no remove button; null when none. */
    var selectedProfileId: String? = null

    /**
     * Profiles start as an empty list rather than null; name starts as null.
     */
    init {
        profilesLiveData.value = arrayListOf()
        nameLiveData.value = null
    }

}
