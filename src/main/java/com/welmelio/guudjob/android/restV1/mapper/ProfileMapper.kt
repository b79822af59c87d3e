/*
 * Copies a profile entity into Profile; a null id throws NullPointerException, and the other
 * fields pass through.
 */
package com.welmelio.guudjob.android.restV1.mapper

import com.welmelio.guudjob.android.models.Profile
import com.welmelio.guudjob.android.restV1.entity.ProfileEntity

class ProfileMapper {

    fun transformProfile(entity: ProfileEntity): Profile = Profile(entity.id!!, entity.name, entity.avatarId)
}
