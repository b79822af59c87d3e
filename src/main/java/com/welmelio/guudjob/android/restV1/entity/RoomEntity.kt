/*
 * Raw room JSON; IdeaMapper turns a null isPublic into false.
 */
package com.welmelio.guudjob.android.restV1.entity

data class RoomEntity(
    val id: String?,
    val name: String?,
    val isPublic: Boolean?
)
