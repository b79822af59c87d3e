/*
 * A training: a non-null id and a title that may be absent.
 */
package com.welmelio.guudjob.android.models

data class Training(
    val id: String,
    val title: String?
)
