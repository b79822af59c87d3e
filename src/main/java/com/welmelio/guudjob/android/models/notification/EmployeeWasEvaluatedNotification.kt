/*
 * Parsed from type employee_was_evaluated: an externalLink plus optional employee and survey
 * names.
 */
package com.welmelio.guudjob.android.models.notification

class EmployeeWasEvaluatedNotification(
    val externalLink: String = "",
    val employeeName: String? = null,
    val surveyName: String? = null
) : UserNotification()
