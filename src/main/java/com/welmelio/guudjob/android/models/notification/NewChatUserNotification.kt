/*
 * Parsed from type new_chat: a chatId and a userFullName, both empty by default.
 */
package com.welmelio.guudjob.android.models.notification

class NewChatUserNotification(val chatId: String = "", val userFullName: String = "") : UserNotification()
