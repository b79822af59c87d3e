/*
 * Checks that AppPrefs stores its values in a SharedPreferences file, and what each clear method
 * keeps. Each test starts from a fresh AppPrefs holding six known values written in setUp.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    private Context context;
    private AppPrefs prefs;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        prefs = TestPrefs.fresh(context);
        prefs.setUserEmail("ana@example.com");
        prefs.setUserId("42");
        prefs.setAuthToken("auth");
        prefs.setUserAccessToken("access");
        prefs.setUserRefreshToken("refresh");
        prefs.setAlarmsHaveBeenSetup(true);
    }

    @Test
    public void valuesSurviveANewInstanceInThePackagesFile() throws Exception {
        // A new instance can only know these values from storage, so these reads show they were
        // written there.
        AppPrefs again = TestPrefs.fresh(context);
        assertEquals("ana@example.com", again.getUserEmail());
        assertEquals("42", again.getUserId());
        assertEquals("auth", again.getAuthToken());
        assertEquals("access", again.getUserAccessToken());
        assertEquals("refresh", again.getUserRefreshToken());
        assertTrue(again.getAlarmsHaveBeenSetup());

        // Reading the file directly pins the file name workapp_prefs and the keys userEmail and
        // userRefreshToken.
        SharedPreferences file = context.getSharedPreferences("workapp_prefs", Context.MODE_PRIVATE);
        assertEquals("ana@example.com", file.getString("userEmail", null));
        assertEquals("refresh", file.getString("userRefreshToken", null));
    }

    @Test
    public void clearTokensRemovesOnlyTheTokens() {
        prefs.clearTokens();
        // Cleared tokens read back as empty strings, not null, while the auth token and the user
        // id stay.
        assertEquals("", prefs.getUserAccessToken());
        assertEquals("", prefs.getUserRefreshToken());
        assertEquals("auth", prefs.getAuthToken());
        assertEquals("42", prefs.getUserId());
    }

    @Test
    public void clearUserSessionRemovesLoginDataAndKeepsTheRest() {
        prefs.clearUserSession();
        // The auth token becomes null while the other login values become empty strings; the email
        // and the alarms flag survive.
        assertNull(prefs.getAuthToken());
        assertEquals("", prefs.getUserId());
        assertEquals("", prefs.getUserAccessToken());
        assertEquals("", prefs.getUserRefreshToken());
        assertEquals("ana@example.com", prefs.getUserEmail());
        assertTrue(prefs.getAlarmsHaveBeenSetup());
    }
}
