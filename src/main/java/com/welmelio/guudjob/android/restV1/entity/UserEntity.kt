/*
 * Raw user JSON; IdeaMapper requires the id and blanks a missing fullName.
 */
package com.welmelio.guudjob.android.restV1.entity

data class UserEntity(
    val id: String?,
    val fullName: String?,
    val mediumPictureUrl: String?
)
