/*
 * Inputs for creating an acknowledgement: profile, reason choices, badge URL, optional company and
 * instructions URL.
 */
package com.welmelio.guudjob.android.models

data class CreateAcknowledgementConfiguration(
    val profile: Profile,
    val company: Company?,
    val badgeUrl: String,
    val possibleReasons: List<AcknowledgementReason>,
    val instructionsUrl: String?
)
