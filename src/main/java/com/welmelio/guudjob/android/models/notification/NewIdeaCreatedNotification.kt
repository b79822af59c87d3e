/*
 * Parsed from type new_idea_created: the idea's id and title and a userName.
 */
package com.welmelio.guudjob.android.models.notification

class NewIdeaCreatedNotification(
    val ideaId: String = "",
    val ideaTitle: String = "",
    val userName: String = ""
) : UserNotification()
