/*
 * Converts a home configuration entity into the app model. The main company goes through
 * CompanyMapper, and each absent visibility flag becomes false.
 */
package com.welmelio.guudjob.android.restV1.mapper

import com.welmelio.guudjob.android.models.HomeConfiguration
import com.welmelio.guudjob.android.restV1.entity.HomeConfigurationEntity

class HomeConfigurationMapper {

    private val companyMapper by lazy { CompanyMapper() }

    fun transform(configuration: HomeConfigurationEntity): HomeConfiguration {
        // The id is read straight from the entity, so it is null whenever myMainCompany is null.
        val mainCompanyId = configuration.myMainCompany?.id
        val mainCompany = configuration.myMainCompany?.let { entity -> companyMapper.transform(entity) }
        val isGeneralTimelineVisible = configuration.showGeneralTimeline ?: false
        val isCompanyTimelineVisible = configuration.showCompanyTimeline ?: false
        val isCommunicationTabVisible = configuration.showCommunicationTab ?: false
        // homeView passes through unchanged.
        val homeView = configuration.homeView

        return HomeConfiguration(
            mainCompanyId,
            mainCompany,
            isGeneralTimelineVisible,
            isCompanyTimelineVisible,
            isCommunicationTabVisible,
            homeView
        )
    }
}
