/*
 * Raw company JSON; CompanyMapper throws when id is null.
 */
package com.welmelio.guudjob.android.restV1.entity

data class CompanyEntity(
    val id: String?,
    val name: String?,
    val avatar: AvatarEntity?
)
