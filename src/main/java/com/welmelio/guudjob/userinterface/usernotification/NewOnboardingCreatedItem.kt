/*
 * Notification row for a new onboarding: a tap opens the training by its id, the title is fixed
 * text and the description names the training.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.NewOnboardingCreatedNotification
import navigation.NotificationListener

class NewOnboardingCreatedItem(notification: NewOnboardingCreatedNotification) :
    NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        listener.openTraining(
            (notification as NewOnboardingCreatedNotification).trainingId
        )
    }

    override fun description(context: Context): String {
        // A null training title becomes an empty string, so the template is filled with nothing
        // rather than the word null.
        return context.getString(
            R.string.notification_description_new_onboarding_created,
            (notification as NewOnboardingCreatedNotification).trainingTitle ?: ""
        )
    }

    override fun title(context: Context): String {
        return context.getString(R.string.notification_title_new_onboarding_created)
    }
}
