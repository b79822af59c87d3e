/*
 * Parsed from type commented_on_idea: the ideaId and a userName, both empty by default.
 */
package com.welmelio.guudjob.android.models.notification

class CommentedOnIdeaNotification(val ideaId: String = "", val userName: String = "") : UserNotification()
