package com.welmelio.guudjob.data.network.response

import model.Profile2

interface GetMainCompanyProfilesCallback {

    fun onSuccess(profiles: MutableList<Profile2>)

    fun onError()
}
