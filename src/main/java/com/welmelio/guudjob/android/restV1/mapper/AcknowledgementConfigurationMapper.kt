/*
 * Converts an acknowledgement configuration entity into the app model, passing nested parts to the
 * profile, company, avatar and reason mappers. Profile, medal and reasons are required: if one is
 * missing, transform throws an Exception naming it. Company and the help link may stay null.
 */
package com.welmelio.guudjob.android.restV1.mapper

import com.welmelio.guudjob.android.models.CreateAcknowledgementConfiguration
import com.welmelio.guudjob.android.restV1.entity.AcknowledgementConfigurationEntity

class AcknowledgementConfigurationMapper {

    /**
     * Each helper mapper is built on first use and reused by later transform calls.
     */
    private val profileMapper: ProfileMapper by lazy {
        ProfileMapper()
    }
    private val reasonMapper: ReasonMapper by lazy {
        ReasonMapper()
    }
    private val companyMapper: CompanyMapper by lazy {
        CompanyMapper()
    }

    @Throws(Exception::class)
    fun transform(configuration: AcknowledgementConfigurationEntity) : CreateAcknowledgementConfiguration {

        val profile = configuration.profile?.let { entityProfile ->
            profileMapper.transformProfile(entityProfile)
        } ?: throw Exception("missing profile")

        val company = configuration.company?.let { companyEntity ->
            companyMapper.transform(companyEntity)
        }

        // Only the avatar's smallUrl is kept, and a null smallUrl throws just as a missing medal
        // does.
        val medal = configuration.medal?.let { entity ->
            AvatarMapper.transform(entity)
        }?.smallUrl ?: throw Exception("missing medal")

        val reasons = configuration.reasons?.let { reasonEntities ->
            reasonMapper.transform(reasonEntities)
        } ?: throw Exception("missing reasons")

        val helpHref = configuration.helpButton

        return CreateAcknowledgementConfiguration(
            profile,
            company,
            medal,
            reasons,
            helpHref
        )
    }

}
