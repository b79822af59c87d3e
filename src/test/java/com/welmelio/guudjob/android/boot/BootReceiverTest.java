/*
 * Checks that the boot receiver schedules the daily reminder again after a reboot and ignores
 * other broadcasts. Robolectric's shadow alarm manager records the alarms that are set, so the
 * tests count them and inspect the one PendingIntent.
 */
package com.welmelio.guudjob.android.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.welmelio.guudjob.userinterface.usernotification.UserNotificationsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPendingIntent;

import alarms.AlarmScheduler;
import app.prefs.AppPrefs;
import app.prefs.TestPrefs;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    private Context context;
    private AppPrefs prefs;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        prefs = TestPrefs.fresh(context);
        // set before a reboot: the receiver must reset it to schedule again
        prefs.setAlarmsHaveBeenSetup(true);
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    private void broadcast(String action) {
        // The explicit class makes the broadcast reach only BootReceiver, and idling the main
        // looper runs onReceive before the asserts.
        context.sendBroadcast(new Intent(action).setClass(context, BootReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bootCompletedSchedulesTheDailyReminderOnce() {
        // With the flag already true, scheduling adds nothing, which shows that the flag alone
        // gates scheduling.
        new AlarmScheduler(context).schedule();
        assertEquals(0, alarms.getScheduledAlarms().size());

        broadcast(Intent.ACTION_BOOT_COMPLETED);

        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        // The alarm repeats every day and opens UserNotificationsActivity through an immutable
        // activity PendingIntent; the flag is true again afterwards.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        ShadowPendingIntent operation = shadowOf(alarm.operation);
        assertTrue(operation.isActivityIntent() && operation.isImmutable());
        assertEquals(UserNotificationsActivity.class.getName(),
                operation.getSavedIntent().getComponent().getClassName());
        assertTrue(prefs.getAlarmsHaveBeenSetup());
    }

    @Test
    public void otherActionsScheduleNothing() {
        // A package replacement reaches the receiver too, but must not schedule anything.
        broadcast(Intent.ACTION_MY_PACKAGE_REPLACED);
        assertEquals(0, alarms.getScheduledAlarms().size());
    }
}
