/*
 * Recognition given to a group, with reason, user, and optional group image and comment.
 */
package com.welmelio.guudjob.android.models

data class GroupRecognition(
    val id: String,
    val groupImage: String?,
    val groupName: String,
    val comment: String?,
    val reason: InternalRecognitionReason,
    val user: User
)
