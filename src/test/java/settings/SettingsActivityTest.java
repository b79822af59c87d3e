/*
 * Checks under Robolectric that SettingsActivity shows the stored user email as the email
 * preference's summary, and lists the delete-account preference only when the launching intent's
 * EXTRA_CAN_DELETE_ACCOUNT extra is true.
 */
package settings;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceFragment;

import com.guudjob.constructoresculturaargos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.TestPrefs;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void showsTheSessionEmailAndDeleteAccountOnlyWhenAllowed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The email is stored once, before the loop, so both runs below expect the same summary.
        TestPrefs.fresh(context).setUserEmail("ana@example.com");

        // A new activity is built for each value, so the false run never sees preferences left
        // over from the true run.
        for (boolean allowed : new boolean[] {true, false}) {
            Intent intent = new Intent(context, SettingsActivity.class)
                    .putExtra(SettingsActivity.EXTRA_CAN_DELETE_ACCOUNT, allowed);
            SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
            // The settings fragment is expected in android.R.id.content; if it is placed anywhere
            // else, the cast or the lookups below fail.
            PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager()
                    .findFragmentById(android.R.id.content);

            assertEquals("ana@example.com", fragment.findPreference("pref_key_email").getSummary());
            String deleteKey = activity.getString(R.string.pref_key_delete_account);
            // findPreference returns null for a key that is not in the hierarchy, so the
            // preference's presence must match the extra exactly.
            assertEquals(allowed, fragment.findPreference(deleteKey) != null);
        }
    }
}
