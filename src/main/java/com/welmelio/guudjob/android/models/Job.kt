/*
 * A job with a non-null id; IdeaMapper uses an empty id when the server sends none.
 */
package com.welmelio.guudjob.android.models

data class Job(
    val id: String,
    val name: String?
)
