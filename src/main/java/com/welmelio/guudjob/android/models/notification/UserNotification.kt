package com.welmelio.guudjob.android.models.notification

/**
 * A notification of the user, as the server sends it. Each type is a subclass with its own fields
 * (see UserNotificationTypes).
 */
abstract class UserNotification(
    val isRead: Boolean = false,
    val imageUrl: String? = null,
    val senderName: String = ""
)
