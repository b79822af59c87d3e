/*
 * Resets the AppPrefs singleton through reflection.
 */
package app.prefs;

import android.content.Context;

import java.lang.reflect.Field;

/** AppPrefs keeps its first instance for the whole test run: each test starts from a new one. */
public final class TestPrefs {

    private TestPrefs() {
    }

    public static AppPrefs fresh(Context context) throws Exception {
        // Relies on a static field named exactly instance, which is cleared so that getInstance
        // must build a new object; renaming it fails here with NoSuchFieldException.
        Field instance = AppPrefs.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return AppPrefs.getInstance(context);
    }
}
