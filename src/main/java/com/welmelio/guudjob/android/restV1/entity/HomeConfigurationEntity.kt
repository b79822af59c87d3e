/*
 * Immutable home settings holder; its three Boolean flags are nullable, so null stays distinct
 * from false.
 */
package com.welmelio.guudjob.android.restV1.entity

data class HomeConfigurationEntity(
    val showCompanyTimeline: Boolean?,
    val showGeneralTimeline: Boolean?,
    val showCommunicationTab: Boolean?,
    val myMainCompany: CompanyEntity?,
    val homeView: String?
)
