/*
 * Parsed from type employee_training_available; trainingTitle stays null when not sent.
 */
package com.welmelio.guudjob.android.models.notification

class EmployeeTrainingAvailableNotification(val trainingId: String = "", val trainingTitle: String? = null) : UserNotification()
