package com.welmelio.guudjob.android.restV1.entity

/**
 * One page of an idea's comments.
 */
data class IdeaCommentsEntity(
    val comments: List<IdeaCommentEntity>?,
    val pagination: PaginationEntity?
)
