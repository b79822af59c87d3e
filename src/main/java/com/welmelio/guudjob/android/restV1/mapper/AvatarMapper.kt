/*
 * Copies the three avatar URLs one to one; @JvmStatic lets Java call AvatarMapper.transform
 * directly, without going through Companion.
 */
package com.welmelio.guudjob.android.restV1.mapper

import com.welmelio.guudjob.android.models.Avatar
import com.welmelio.guudjob.android.restV1.entity.AvatarEntity

class AvatarMapper {

    companion object {
        @JvmStatic
        fun transform(entity: AvatarEntity): Avatar = Avatar(entity.smallUrl, entity.mediumUrl, entity.bigUrl)
    }
}
