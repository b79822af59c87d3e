/*
 * Raw job JSON; IdeaMapper substitutes an empty id when it is null.
 */
package com.welmelio.guudjob.android.restV1.entity

data class JobEntity(
    val id: String?,
    val name: String?
)
