/*
 * Turns the idea endpoints into two styles of result. getIdea, addComment and getVotes return a
 * LiveData through toResource and also copy their final state into the shared result. Comments,
 * rooms and vote changes go through answer to callback interfaces, with entities turned into
 * models by IdeaMapper. result never sees LOADING, only final states, and holds whichever of the
 * three calls answered last. The Retrofit service and the mapper are built once, on first use.
 */
package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welmelio.guudjob.android.restV1.entity.IdeaCommentEntity
import com.welmelio.guudjob.android.restV1.entity.IdeaCommentsEntity
import com.welmelio.guudjob.android.restV1.entity.IdeaEntity
import com.welmelio.guudjob.android.restV1.entity.IdeaVoteEntity
import com.welmelio.guudjob.android.restV1.entity.RoomEntity
import com.welmelio.guudjob.android.restV1.mapper.IdeaMapper
import com.welmelio.guudjob.data.network.ApiClient
import com.welmelio.guudjob.data.network.response.CreateIdeaVoteCallback
import com.welmelio.guudjob.data.network.response.DestroyIdeaVoteCallback
import com.welmelio.guudjob.data.network.response.GetIdeaCommentsCallback
import com.welmelio.guudjob.data.network.response.GetRoomsCallback
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Ideas, their comments and votes, and the rooms ideas go to, from the server.
 */
class IdeaRepository {

    /**
     * Retrofit service for ideas, also used by CommentRepository. Path values fill the braces and
     * are URL-encoded by Retrofit.
     */
    interface IdeaApi {
        @GET("api/v1/ideas/{id}")
        fun getIdea(@Path("id") id: String): Call<IdeaEntity>

        @DELETE("api/v1/ideas/{id}")
        fun deleteIdea(@Path("id") id: String): Call<Void>

        /**
         * page goes in the query string: page 2 for id i1 gives api/v1/ideas/i1/comments?page=2.
         */
        @GET("api/v1/ideas/{id}/comments")
        fun getComments(@Path("id") id: String, @Query("page") page: Int): Call<IdeaCommentsEntity>

        /**
         * The Field values are sent form-encoded in the request body, which Retrofit requires
         * FormUrlEncoded for.
         */
        @FormUrlEncoded
        @POST("api/v1/ideas/{id}/comments")
        fun addComment(@Path("id") id: String, @Field("content") content: String): Call<IdeaCommentEntity>

        @DELETE("api/v1/ideas/{id}/comments/{commentId}")
        fun deleteComment(@Path("id") id: String, @Path("commentId") commentId: String): Call<Void>

        @GET("api/v1/ideas/{id}/votes")
        fun getVotes(@Path("id") id: String): Call<IdeaVoteEntity>

        @FormUrlEncoded
        @POST("api/v1/ideas/{id}/votes")
        fun createVote(@Path("id") id: String, @Field("value") value: Int): Call<IdeaVoteEntity>

        @DELETE("api/v1/ideas/{id}/votes")
        fun destroyVote(@Path("id") id: String): Call<IdeaVoteEntity>

        @GET("api/v1/rooms")
        fun getRooms(): Call<List<RoomEntity>>
    }

    /**
     * Lazy, so the service is created only when a method first needs it.
     */
    private val api: IdeaApi by lazy { ApiClient.create(IdeaApi::class.java) }
    private val mapper: IdeaMapper by lazy { IdeaMapper() }

    /**
     * The latest outcome of getIdea, addComment or getVotes.
     */
    val result = MutableLiveData<Resource>()

    /** data is the Idea. */
    fun getIdea(ideaId: String): LiveData<Resource> = api.getIdea(ideaId).toResource(result) { mapper.transform(it) }

    /**
     * Every failure, whatever its status, calls onError, and the page number is passed through
     * untouched.
     */
    fun fetchComments(ideaId: String, page: Int, callback: GetIdeaCommentsCallback) {
        api.getComments(ideaId, page).answer({ callback.onSuccess(mapper.transformComments(it)) }, { callback.onError() })
    }

    /** data is the stored IdeaComment. */
    fun addComment(ideaId: String, text: String): MutableLiveData<Resource> =
        api.addComment(ideaId, text).toResource(result) { mapper.transformComment(it) }

    /** data is the current user's IdeaVote. */
    fun getVotes(ideaId: String): MutableLiveData<Resource> =
        api.getVotes(ideaId).toResource(result) { mapper.transformVote(it) }

    /** A 403 is onForbidden, any other failure onError. */
    fun getRooms(callback: GetRoomsCallback) {
        // A network failure arrives as code 0 and a success without a body arrives as its own
        // code, so both end in onError; only 403 reaches onForbidden.
        api.getRooms().answer({ rooms -> callback.onSuccess(rooms.map { mapper.transformRoom(it) }) },
            { code -> if (code == 403) callback.onForbidden() else callback.onError() })
    }

    /** voteType is 1 for a like and -1 for a dislike; it replaces the user's earlier vote. */
    fun createVote(ideaId: String, voteType: Int, callback: CreateIdeaVoteCallback) {
        // A success with no body also ends in onError.
        api.createVote(ideaId, voteType).answer({ callback.onSuccess(mapper.transformVote(it)) }, { callback.onError() })
    }

    fun destroyVote(ideaId: String, callback: DestroyIdeaVoteCallback) {
        // The delete is answered with a vote body, which is mapped like createVote's; an empty
        // body goes to onError.
        api.destroyVote(ideaId).answer({ callback.onSuccess(mapper.transformVote(it)) }, { callback.onError() })
    }
}
