/*
 * Parsed from type admin_submitted_idea: the idea's id and title plus companyName.
 */
package com.welmelio.guudjob.android.models.notification

class AdminSubmittedIdeaNotification(
    val ideaId: String = "",
    val ideaTitle: String = "",
    val companyName: String = ""
) : UserNotification()
