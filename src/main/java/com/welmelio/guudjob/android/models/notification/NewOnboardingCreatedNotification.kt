/*
 * Parsed from type new_onboarding_created; it has the same keys as
 * EmployeeTrainingAvailableNotification.
 */
package com.welmelio.guudjob.android.models.notification

class NewOnboardingCreatedNotification(val trainingId: String = "", val trainingTitle: String? = null) : UserNotification()
