/*
 * Raw avatar JSON; every URL may be null, and AvatarMapper copies them unchanged.
 */
package com.welmelio.guudjob.android.restV1.entity

data class AvatarEntity(
    val smallUrl: String?,
    val mediumUrl: String?,
    val bigUrl: String?
)
