/*
 * Handles the boot-completed broadcast by resetting the saved alarms-set-up flag to false, then
 * running AlarmScheduler.schedule.
 */
package com.welmelio.guudjob.android.boot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.prefs.AppPrefs
import alarms.AlarmScheduler

class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action returns early, leaving prefs and alarms untouched.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) {
            return
        }
        AppPrefs.getInstance(context).setAlarmsHaveBeenSetup(false)
        AlarmScheduler(context).schedule()
    }
}
