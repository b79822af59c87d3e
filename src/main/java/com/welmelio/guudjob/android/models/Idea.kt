/*
 * Holds one idea's text, comment counters, author and company links, permissions and media, and
 * derives video details from two URL fields. The external URL is classified by substring as Vimeo
 * or YouTube, and each ID getter returns null unless its own check passes.
 */
package com.welmelio.guudjob.android.models

import android.net.Uri
import java.util.Date

data class Idea(
    val id: String,
    val title: String,
    val content: String,
    val contentHtml: String,
    val commentsCount: Int,
    val positiveCommentsCount: Int,
    val negativeCommentsCount: Int,
    val currentUserVote: Int,
    val user: User?,
    val company: Company?,
    val mainCompany: Company?,
    val job: Job?,
    val date: Date,
    val createdByCurrentUser: Boolean,
    val image: Avatar?,
    val externalVideoUrl: String?,
    val documentUrl: String?,
    val files: List<BackendFile>?,
    val creatorType: Int = 1,
    val commentsAllowed: Boolean,
    val likesAllowed: Boolean,
    val dislikesAllowed: Boolean,
    val videoUrl: String?,
    val urlToShare: String?,
    val room: Room?
) {
    /**
     * creatorType 2 marks an admin and 1 a user; any other value makes both checks false.
     */
    fun createdByAdmin(): Boolean = creatorType == 2

    fun createdByUser(): Boolean = creatorType == 1

    val vimeoVideoId: String?
        get()  {
            if (!isVimeoVideo()) {
                return null
            }
            val uri = Uri.parse(externalVideoUrl)

            return try {
                // The first path segment is the ID, so vimeo.com/123 gives "123".
                uri.pathSegments[0]
            } catch (exception: NumberFormatException) {
                null
            }
        }

    val youtubeVideoId: String?
        get()  {
            if (!isYoutubeVideo()) {
                return null
            }

            val uri = Uri.parse(externalVideoUrl)

            // Short youtu.be links carry the ID as the last path segment; other hosts give it in
            // the v query parameter.
            return if (uri.host?.contains("youtu.be") == true) {
                uri.lastPathSegment
            } else {
                uri.getQueryParameter("v")
            }
        }

    fun hasAnyVideo(): Boolean = hasExternalVideo() || hasInternalVideo()

    fun hasExternalVideo() = !externalVideoUrl.isNullOrEmpty()

    fun hasInternalVideo() = !videoUrl.isNullOrEmpty()

    fun isVimeoVideo() = externalVideoUrl?.contains("vimeo") ?: false

    fun isYoutubeVideo() = externalVideoUrl?.contains("youtu") ?: false
}
