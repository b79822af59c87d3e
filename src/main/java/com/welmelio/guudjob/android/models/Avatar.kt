/*
 * Three sizes of one picture's URL, each possibly absent; AvatarMapper builds it.
 */
package com.welmelio.guudjob.android.models

data class Avatar(
    val smallUrl: String?,
    val mediumUrl: String?,
    val bigUrl: String?
)
