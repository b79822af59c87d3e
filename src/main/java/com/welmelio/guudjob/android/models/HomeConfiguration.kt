/*
 * Home screen settings: which tabs to show, optional main company ID, company and home view.
 */
package com.welmelio.guudjob.android.models

data class HomeConfiguration(
    val mainCompanyId: String?,
    val company: Company?,
    val showGeneralTab: Boolean,
    val showCompanyTab: Boolean,
    val showCommunicationTab: Boolean,
    val homeView: String?
)
