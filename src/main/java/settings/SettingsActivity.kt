/*
 * Starts the settings screen. It reads the delete-account flag from the intent and places
 * SettingsFragment over the whole content area.
 */
package settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts SettingsFragment; the intent says whether the account may be deleted.
 */
class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SettingsFragment is a framework fragment, so it goes through the framework manager.
        if (savedInstanceState == null) {
            // This runs only on first creation, because after a recreation the framework restores
            // the fragment itself and adding it again would stack a second copy. A missing extra
            // means false.
            val canDeleteAccount = intent.getBooleanExtra(EXTRA_CAN_DELETE_ACCOUNT, false)
            fragmentManager.beginTransaction()
                .replace(android.R.id.content, SettingsFragment.newInstance(canDeleteAccount))
                .commit()
        }
    }

    companion object {
        const val EXTRA_CAN_DELETE_ACCOUNT = "can_delete_account"
    }
}
