/*
 * A company with a required id, an optional name and an optional avatar.
 */
package com.welmelio.guudjob.android.models

data class Company(
    val id: String,
    val name: String?,
    val avatar: Avatar?
)
