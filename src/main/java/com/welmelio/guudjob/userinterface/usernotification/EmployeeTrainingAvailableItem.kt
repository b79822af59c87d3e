/*
 * Presents a new-training notification with a fixed title resource and a description that inserts
 * the training title; a tap opens the training by its id.
 */
package com.welmelio.guudjob.userinterface.usernotification

import android.content.Context
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.notification.EmployeeTrainingAvailableNotification
import navigation.NotificationListener

class EmployeeTrainingAvailableItem(notification: EmployeeTrainingAvailableNotification) :
    NotificationItem(notification) {

    override fun navigate(listener: NotificationListener) {
        listener.openTraining(
            (notification as EmployeeTrainingAvailableNotification).trainingId
        )
    }

    override fun description(context: Context): String {
        // A null training title is formatted as an empty string, so the resource text renders
        // without the word null in place of the title.
        return context.getString(
            R.string.enter_to_complete_training,
            (notification as EmployeeTrainingAvailableNotification).trainingTitle ?: ""
        )
    }

    override fun title(context: Context): String {
        return context.getString(R.string.new_training_available)
    }


}
