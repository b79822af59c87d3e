/*
 * Converts the server's idea entities into app models. It requires ids, replaces missing strings
 * with empty ones, missing counts with zero and missing flags with false, and parses date strings
 * into Date. Nested parts go through CompanyMapper, AvatarMapper, PaginationMapper and the private
 * user and room helpers, so a single null id anywhere in an idea or a comment page fails the whole
 * conversion with NullPointerException.
 */
package com.welmelio.guudjob.android.restV1.mapper

import com.welmelio.guudjob.android.models.BackendFile
import com.welmelio.guudjob.android.models.Idea
import com.welmelio.guudjob.android.models.IdeaComment
import com.welmelio.guudjob.android.models.IdeaCommentsPaginated
import com.welmelio.guudjob.android.models.IdeaVote
import com.welmelio.guudjob.android.models.Job
import com.welmelio.guudjob.android.models.Room
import com.welmelio.guudjob.android.models.User
import com.welmelio.guudjob.android.restV1.entity.IdeaCommentEntity
import com.welmelio.guudjob.android.restV1.entity.IdeaCommentsEntity
import com.welmelio.guudjob.android.restV1.entity.IdeaEntity
import com.welmelio.guudjob.android.restV1.entity.IdeaVoteEntity
import com.welmelio.guudjob.android.restV1.entity.RoomEntity
import com.welmelio.guudjob.android.restV1.entity.UserEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class IdeaMapper {

    /**
     * Each mapper is created on first use and then reused. Kotlin's lazy is synchronized by
     * default, so an IdeaMapper shared between threads still creates only one of each.
     */
    private val companyMapper by lazy { CompanyMapper() }
    private val paginationMapper by lazy { PaginationMapper() }

    /**
     * The id is required. Missing counts are zero, missing permissions are false and a missing
     * creator type is a user's (1).
     */
    fun transform(entity: IdeaEntity): Idea = Idea(
        entity.id!!,
        entity.title ?: "",
        entity.content ?: "",
        entity.contentHtml ?: "",
        entity.commentsCount ?: 0,
        entity.positiveVotesCount ?: 0,
        entity.negativeVotesCount ?: 0,
        entity.currentUserVote ?: 0,
        entity.user?.let { transformUser(it) },
        entity.company?.let { companyMapper.transform(it) },
        entity.mainCompany?.let { companyMapper.transform(it) },
        entity.job?.let { Job(it.id ?: "", it.name) },
        parseDate(entity.createdAt),
        entity.createdByUser ?: false,
        entity.image?.let { AvatarMapper.transform(it) },
        entity.externalVideoUrl,
        entity.documentUrl,
        entity.files?.map { BackendFile(it.name, it.url) },
        entity.creatorType ?: 1,
        entity.commentsAllowed ?: false,
        entity.likesAllowed ?: false,
        entity.dislikesAllowed ?: false,
        entity.videoUrl,
        entity.urlToShare,
        entity.room?.let { transformRoom(it) }
    )

    /**
     * A missing comment list gives an empty page, but pagination must be present or the call
     * throws NullPointerException.
     */
    fun transformComments(entity: IdeaCommentsEntity): IdeaCommentsPaginated = IdeaCommentsPaginated(
        entity.comments.orEmpty().map { transformComment(it) },
        paginationMapper.transform(entity.pagination!!)
    )

    /**
     * A createdAt that does not match the pattern makes SimpleDateFormat.parse throw
     * ParseException. A new formatter is built on every parse, so no SimpleDateFormat instance is
     * shared between threads.
     */
    fun transformComment(entity: IdeaCommentEntity): IdeaComment =
        IdeaComment(entity.id!!, entity.content ?: "", entity.user?.let { transformUser(it) }, parseDate(entity.createdAt))

    /**
     * For example, value -1, positiveVotesCount null and negativeVotesCount 3 give IdeaVote(-1, 0,
     * 3).
     */
    fun transformVote(entity: IdeaVoteEntity): IdeaVote =
        IdeaVote(entity.value ?: 0, entity.positiveVotesCount ?: 0, entity.negativeVotesCount ?: 0)

    /**
     * A room whose isPublic is missing counts as not public.
     */
    fun transformRoom(entity: RoomEntity): Room = Room(entity.id!!, entity.name, entity.isPublic ?: false)

    private fun transformUser(entity: UserEntity): User = User(entity.id!!, entity.fullName ?: "", entity.mediumPictureUrl)

    // The server writes dates as 2024-03-04T09:30:00.000Z; a missing date is the epoch.
    private fun parseDate(value: String?): Date =
        value?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).parse(it) } ?: Date(0)
}
