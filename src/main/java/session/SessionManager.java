/*
 * A single eager instance that holds no state: every getter reads AppPrefs afresh through the
 * given context, so it reflects whatever AppPrefs returns at that moment.
 */
package session;

import android.content.Context;

import app.prefs.AppPrefs;

/**
 * The signed-in user's session, as kept in the app's preferences.
 */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public String getUserId(Context context) {
        return AppPrefs.getInstance(context).getUserId();
    }

    public String getEmail(Context context) {
        return AppPrefs.getInstance(context).getUserEmail();
    }
}
