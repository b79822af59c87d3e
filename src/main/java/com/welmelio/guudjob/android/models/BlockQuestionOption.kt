/*
 * Question answer option whose toString returns only its content text.
 */
package com.welmelio.guudjob.android.models

data class BlockQuestionOption(
    val id: String,
    val content: String,
    val hasQuestionToShow: Boolean,
) {
    override fun toString(): String = content
}
