/*
 * Presents a NewRoomNotification. Tapping opens the room by roomId, the title is a fixed string,
 * and the description formats the room title into a string resource.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.NewRoomNotification
import navigation.NotificationListener

class NewRoomNotificationMessage(notification: NewRoomNotification) : NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        val newRoomNotification = (notification as NewRoomNotification)
        listener.openRoom(roomId = newRoomNotification.roomId)
    }

    override fun description(context: Context): String {
        val newRoomNotification = (notification as NewRoomNotification)
        // The room's own title ends up in the description, not the title, so the item's title is
        // the same for every new room.
        return context.getString(R.string.notification_description_new_room, newRoomNotification.roomTitle)
    }

    override fun title(context: Context): String = context.getString(R.string.notification_title_new_room)

}
