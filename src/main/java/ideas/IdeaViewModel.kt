/*
 * Sends a new or edited idea, with optional image and video URLs, to the REST service and reports
 * the outcome as a status. The UI fills imageUrl and videoUrl first. createIdea or updateIdea then
 * validates the title and video, sets InProgress, and passes itself to the service as the
 * callback. onSuccess sets Success, and every failure callback sets Error.
 */
package ideas

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import repository.IdeaRepository
import repository.Resource
import com.welmelio.guudjob.android.restV1.RestServices
import com.welmelio.guudjob.android.restV1.interfaces.ISuccessInterface
import com.welmelio.guudjob.android.restV1.multipart.CreateIdeaMultipartFactory
import com.welmelio.guudjob.userinterface.ideas.Validator

class IdeaViewModel(private val validator: Validator = Validator()) : ViewModel(),
        ISuccessInterface {

    private val restServices: RestServices = RestServices.getInstance()
    private val repository: IdeaRepository by lazy {
        IdeaRepository()
    }
    /**
     * Read only when a create or update is sent, so it must be set before those calls.
     */
    val imageUrl = MutableLiveData<String>()
    val videoUrl = MutableLiveData<String>()
    private val _status = MutableLiveData<Status>()
    val status: LiveData<Status>
        get() = _status
    /**
     * Exposes the repository's own result stream; nothing here writes to it.
     */
    val resultLiveData: LiveData<Resource> = repository.result

    @Throws(Exception::class)
    fun createIdea(roomId: String, title: String, content: String) {
        // A validation exception propagates before the status changes, so rejected input leaves
        // status as it was.
        validator.validate(title, videoUrl.value)
        _status.value = Status.InProgress
        restServices.createIdea(CreateIdeaMultipartFactory.create(title,
                content, roomId, imageUrl.value, videoUrl.value), this)
    }

    @Throws(Exception::class)
    fun updateIdea(ideaId: String, title: String, content: String) {
        validator.validate(title, videoUrl.value)
        _status.value = Status.InProgress
        restServices.updateIdea(ideaId,
                CreateIdeaMultipartFactory.update(title, content,
                        imageUrl.value, videoUrl.value), this)
    }

    override fun onSuccess() {
        _status.value = Status.Success
    }

    override fun onNetworkFailure() { _status.value = Status.Error }
    override fun onAuthenticationFailure() { _status.value = Status.Error }
    override fun onForbiddenFailure() { _status.value = Status.Error }
    /**
     * Even the mail-confirmation case only sets Error; its arguments are not used.
     */
    override fun onNeedToConfirmMail(userId: String, email: String, accessToken: String, refreshToken: String) { _status.value = Status.Error }
    override fun onUserNoLongerExists() { _status.value = Status.Error }
    override fun onUserBanned() { _status.value = Status.Error }
    override fun onUnknownFailure(e: Exception?) { _status.value = Status.Error }

    enum class Status {
        Idle, InProgress, Success, Error
    }
}
