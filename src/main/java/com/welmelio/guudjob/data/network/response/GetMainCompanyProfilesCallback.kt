/*
 * Hands back a mutable list of profiles, or an error without details.
 */
package com.welmelio.guudjob.data.network.response

import com.welmelio.guudjob.android.models.Profile

interface GetMainCompanyProfilesCallback {

    fun onSuccess(profiles: MutableList<Profile>)

    fun onError()
}
