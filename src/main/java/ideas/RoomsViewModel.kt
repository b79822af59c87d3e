/*
 * Fetches rooms once at construction and publishes only the public ones. status tracks the request
 * from InProgress to Success, Error or Forbidden.
 */
package ideas

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import repository.IdeaRepository
import com.welmelio.guudjob.android.models.Room
import com.welmelio.guudjob.data.network.response.GetRoomsCallback

class RoomsViewModel : ViewModel(), GetRoomsCallback {

    private val repository: IdeaRepository by lazy { IdeaRepository() }
    val status = MutableLiveData<Status>()
    val publicRooms = MutableLiveData<ArrayList<Room>>()

    init {
        status.value = Status.Idle
        loadRooms()
    }

    private fun loadRooms() {
        status.value = Status.InProgress
        repository.getRooms(this)
    }

    override fun onSuccess(rooms: List<Room>) {
        // Status becomes Success before publicRooms is set, so status observers may run while the
        // list still holds its earlier value.
        status.value = Status.Success
        publicRooms.value = ArrayList(rooms.filter { it.isPublic })
    }

    override fun onError() { status.value = Status.Error }
    override fun onForbidden() { status.value = Status.Forbidden }

    enum class Status {
        Idle, InProgress, Success, Error, Forbidden
    }
}
