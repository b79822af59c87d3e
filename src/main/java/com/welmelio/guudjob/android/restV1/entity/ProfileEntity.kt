/*
 * Raw profile JSON; ProfileMapper requires the id and copies the rest.
 */
package com.welmelio.guudjob.android.restV1.entity

data class ProfileEntity(
    val id: String?,
    val name: String?,
    val avatarId: String?
)
