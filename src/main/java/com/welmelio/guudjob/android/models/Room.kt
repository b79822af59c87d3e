/*
 * A room with an id and an optional name; isPublic is false when the server omits it.
 */
package com.welmelio.guudjob.android.models

data class Room(
    val id: String,
    val name: String?,
    val isPublic: Boolean
)
