/*
 * Raw attached-file JSON; IdeaMapper copies name and url into BackendFile.
 */
package com.welmelio.guudjob.android.restV1.entity

data class FileEntity(
    val name: String?,
    val url: String?
)
