/*
 * Holds one idea, its paged comments and the results of comment, vote and delete requests for a
 * single idea id. Construction starts the idea fetch and the first comment page. Each later
 * loadComments asks for the page after the last one received, and onSuccess appends that page to
 * the growing comments list. status tracks the comment fetch only.
 */
package ideas

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import repository.CommentRepository
import repository.IdeaRepository
import repository.Resource
import com.welmelio.guudjob.android.models.IdeaComment
import com.welmelio.guudjob.android.models.IdeaCommentsPaginated
import com.welmelio.guudjob.android.models.Pagination
import com.welmelio.guudjob.data.network.response.GetIdeaCommentsCallback

class IdeaCommentsViewModel(private val ideaId: String) : ViewModel(), GetIdeaCommentsCallback {

    private val repository: IdeaRepository by lazy { IdeaRepository() }
    private val commentRepository: CommentRepository by lazy { CommentRepository() }
    val status = MutableLiveData<Status>()
    val pagination = MutableLiveData<Pagination>()
    val comments = MutableLiveData<ArrayList<IdeaComment>>()
    /**
     * Fetched at construction. loadIdea, like addComment and loadVotes, swaps in a fresh LiveData,
     * so observers must re-read the field after each call.
     */
    var ideaResult: LiveData<Resource> = repository.getIdea(ideaId)
        private set
    var addCommentResult = MutableLiveData<Resource>()
        private set
    /**
     * Stays null until loadVotes runs.
     */
    var voteResult: MutableLiveData<Resource>? = null
        private set

    init {
        status.value = Status.Idle
        comments.value = ArrayList()
        loadComments()
    }

    fun loadComments() {
        status.value = Status.InProgress
        // Next page when pagination is known, first page otherwise
        val page = pagination.value?.nextPage ?: 1
        repository.fetchComments(ideaId, page, this)
    }

    fun addComment(text: String) {
        addCommentResult = repository.addComment(ideaId, text)
    }

    fun loadVotes() {
        voteResult = repository.getVotes(ideaId)
    }

    fun loadIdea() { ideaResult = repository.getIdea(ideaId) }

    fun deleteIdea() { commentRepository.deleteIdea(ideaId) }

    fun deleteComment(commentId: String) { commentRepository.deleteComment(ideaId, commentId) }

    override fun onSuccess(ideaCommentsPaginated: IdeaCommentsPaginated) {
        comments.value?.addAll(ideaCommentsPaginated.ideaComments)
        // Reassigns the same list so that observers are notified of the items added in place.
        comments.value = comments.value
        // Stored so the next loadComments requests nextPage.
        pagination.value = ideaCommentsPaginated.pagination
        status.value = Status.Success
    }

    override fun onError() { status.value = Status.Error }

    enum class Status {
        Idle, InProgress, Success, Error
    }
}
