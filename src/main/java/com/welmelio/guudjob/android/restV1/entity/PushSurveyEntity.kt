/*
 * Holds a survey's id, name, first block id, start date, company avatar and anonymity flag, all
 * nullable.
 */
package com.welmelio.guudjob.android.restV1.entity

data class PushSurveyEntity(
    val id: String?,
    val name: String?,
    val firstBlockId: String?,
    val startDate: String?,
    val mainCompanyAvatar: AvatarEntity?,
    val anonymous: Boolean?
)
