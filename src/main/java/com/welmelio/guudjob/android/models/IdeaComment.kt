/*
 * One comment on an idea; its date is the epoch when the server sent none.
 */
package com.welmelio.guudjob.android.models

import java.util.Date

data class IdeaComment(
    val id: String,
    val content: String,
    val user: User?,
    val date: Date
)
