/*
 * Before registering, schedule returns early if the AppPrefs flag is set, and it sets the flag
 * only after AlarmManager holds the alarm, so a crash in between leaves the next call to register
 * it again. Reusing REQUEST_CODE yields the same PendingIntent, and AlarmManager cancels an
 * earlier alarm for an equal PendingIntent, so repeated registrations replace rather than add.
 */
package alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.prefs.AppPrefs
import com.welmelio.guudjob.userinterface.usernotification.UserNotificationsActivity
import java.util.Calendar

/**
 * Sets the app's daily reminder, which opens the notifications screen, once until the flag in
 * AppPrefs is reset.
 */
class AlarmScheduler(private val context: Context) {

    fun schedule() {
        val prefs = AppPrefs.getInstance(context)
        if (prefs.alarmsHaveBeenSetup) {
            return
        }
        val intent = Intent(context, UserNotificationsActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val operation = PendingIntent.getActivity(context, REQUEST_CODE, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // The next REMINDER_HOUR o'clock, today or tomorrow.
        val first = Calendar.getInstance()
        first.set(Calendar.HOUR_OF_DAY, REMINDER_HOUR)
        first.set(Calendar.MINUTE, 0)
        first.set(Calendar.SECOND, 0)
        // For example, called at 09:15 it first fires today at 10:00; called at 10:00 or 18:40 it
        // is pushed to tomorrow at 10:00.
        if (first.timeInMillis <= System.currentTimeMillis()) {
            first.add(Calendar.DAY_OF_MONTH, 1)
        }

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The alarm is inexact, so the system may shift each firing to batch it. RTC_WAKEUP uses
        // wall-clock time and wakes the device.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, first.timeInMillis,
            AlarmManager.INTERVAL_DAY, operation)
        prefs.setAlarmsHaveBeenSetup(true)
    }

    companion object {
        private const val REQUEST_CODE = 1
        private const val REMINDER_HOUR = 10
    }
}
