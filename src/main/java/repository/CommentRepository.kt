/*
 * Sends the idea API's two delete requests, each followed in its own LiveData from LOADING to
 * SUCCESS or ERROR.
 */
package repository

import androidx.lifecycle.LiveData
import com.welmelio.guudjob.data.network.ApiClient

/**
 * Deletes ideas and their comments on the server.
 */
class CommentRepository {

    private val api: IdeaRepository.IdeaApi by lazy { ApiClient.create(IdeaRepository.IdeaApi::class.java) }

    /**
     * Nothing shared is updated, and SUCCESS always carries null data.
     */
    fun deleteIdea(ideaId: String): LiveData<Resource> = api.deleteIdea(ideaId).toResource(null) { null }

    fun deleteComment(ideaId: String, commentId: String): LiveData<Resource> =
        api.deleteComment(ideaId, commentId).toResource(null) { null }
}
