/*
 * Raw comment JSON; IdeaMapper parses createdAt and uses the epoch when it is null.
 */
package com.welmelio.guudjob.android.restV1.entity

data class IdeaCommentEntity(
    val id: String?,
    val content: String?,
    val user: UserEntity?,
    val createdAt: String?
)
