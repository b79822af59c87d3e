/*
 * A user as IdeaMapper builds it: the id is required, and fullName is empty when missing.
 */
package com.welmelio.guudjob.android.models

data class User(
    val id: String,
    val fullName: String,
    val mediumPictureUrl: String?
)
