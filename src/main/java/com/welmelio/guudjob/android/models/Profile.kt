package com.welmelio.guudjob.android.models

/**
 * A person's profile in a company; avatarId is the address of the profile's picture.
 */
data class Profile(
    val id: String,
    val name: String?,
    val avatarId: String?
)
