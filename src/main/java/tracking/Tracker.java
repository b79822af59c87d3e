/*
 * Stand-in for the app's analytics service, which can't be had here: it only writes each tracked
 * event to the log.
 */
package tracking;

import android.util.Log;

public final class Tracker {

    private static final String TAG = "Tracker";
    /**
     * Created eagerly, once per process; the private constructor allows no other instance.
     */
    private static final Tracker INSTANCE = new Tracker();

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void trackEditUser() {
        // Logs the event name edit_user at info level under the Tracker tag, with no other
        // details.
        Log.i(TAG, "edit_user");
    }
}
