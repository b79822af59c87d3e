/*
 * Raw reason JSON; one null id makes ReasonMapper fail the whole list.
 */
package com.welmelio.guudjob.android.restV1.entity

data class ReasonEntity(
    val id: String?,
    val name: String?
)
