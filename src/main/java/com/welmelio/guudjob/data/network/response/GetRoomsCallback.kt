/*
 * Delivers the loaded rooms, or one of two failures that callers can handle differently.
 */
package com.welmelio.guudjob.data.network.response

import com.welmelio.guudjob.android.models.Room

/**
 * onForbidden is the server's 403 (the user may not see rooms); every other failure is onError.
 */
interface GetRoomsCallback {
    fun onSuccess(rooms: List<Room>)
    fun onError()
    fun onForbidden()
}
