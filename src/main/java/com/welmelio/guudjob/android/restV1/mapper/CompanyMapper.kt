/*
 * Maps a company entity and passes any avatar through AvatarMapper; a null id throws
 * NullPointerException.
 */
package com.welmelio.guudjob.android.restV1.mapper

import com.welmelio.guudjob.android.models.Company
import com.welmelio.guudjob.android.restV1.entity.CompanyEntity

class CompanyMapper {

    fun transform(entity: CompanyEntity): Company =
        Company(entity.id!!, entity.name, entity.avatar?.let { AvatarMapper.transform(it) })
}
