/*
 * Shows the preference screen with the session email as a summary. The delete-account entry is
 * removed from the root screen unless the fragment was created with permission to delete the
 * account.
 */
package settings

import android.os.Bundle
import android.preference.PreferenceFragment
import android.preference.PreferenceScreen
import com.guudjob.constructoresculturaargos.R
import session.SessionManager

class SettingsFragment : PreferenceFragment() {

    /**
     * Reads the flag set by newInstance; fails if the fragment has no arguments.
     */
    private val canDeleteAccount: Boolean by lazy { arguments!!.getBoolean(ARG_PARAM_CAN_DELETE_ACCOUNT) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.preferences)

        findPreference("pref_key_email").summary = SessionManager.getInstance().getEmail(activity)

        if (!canDeleteAccount) {
            // The preference is removed from its parent screen, which is looked up by the root
            // key.
            val root = findPreference(getString(R.string.pref_key_root_screen)) as PreferenceScreen
            val toRemove = findPreference(getString(R.string.pref_key_delete_account))
            root.removePreference(toRemove)
        }
    }

    companion object {

        private const val ARG_PARAM_CAN_DELETE_ACCOUNT = "canDeleteAccount"

        fun newInstance(canDeleteAccount: Boolean): SettingsFragment {
            val fragment = SettingsFragment()
            val args = Bundle()
            args.putBoolean(ARG_PARAM_CAN_DELETE_ACCOUNT, canDeleteAccount)
            fragment.arguments = args
            return fragment
        }
    }
}
