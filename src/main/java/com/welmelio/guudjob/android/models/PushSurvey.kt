/*
 * Survey summary: name, start date, company avatar, first block id, anonymity flag.
 */
package com.welmelio.guudjob.android.models

import java.util.Date

data class PushSurvey(
    val id: String,
    val name: String,
    val firstBlockId: String,
    val startDate: Date,
    val companyAvatar: Avatar,
    val anonymous: Boolean
)
