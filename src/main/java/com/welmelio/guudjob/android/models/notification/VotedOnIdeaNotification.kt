/*
 * A UserNotification that adds an idea id and a user name, each empty by default.
 */
package com.welmelio.guudjob.android.models.notification

class VotedOnIdeaNotification(val ideaId: String = "", val userName: String = "") : UserNotification()
