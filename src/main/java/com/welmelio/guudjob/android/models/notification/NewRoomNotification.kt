/*
 * Parsed from type new_room: roomId and roomTitle, both empty when missing.
 */
package com.welmelio.guudjob.android.models.notification

class NewRoomNotification(val roomId: String = "", val roomTitle: String = "") : UserNotification()
