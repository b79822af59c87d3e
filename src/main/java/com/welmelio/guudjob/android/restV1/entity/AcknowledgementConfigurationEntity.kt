/*
 * Immutable holder for acknowledgement settings with no logic of its own; every field, including
 * the reasons list, may be null.
 */
package com.welmelio.guudjob.android.restV1.entity

data class AcknowledgementConfigurationEntity(
    val profile: ProfileEntity?,
    val company: CompanyEntity?,
    val medal: AvatarEntity?,
    val reasons: List<ReasonEntity>?,
    val helpButton: String?
)
