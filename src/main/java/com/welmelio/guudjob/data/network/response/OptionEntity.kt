/*
 * Every field is nullable, so users of this class must handle any of them being absent.
 */
package com.welmelio.guudjob.data.network.response

data class OptionEntity(
    val id: String?,
    val content: String?,
    val hasQuestionToShow: Boolean?
)
