/*
 * start opens the editor from a fragment with a bare intent; no id is passed, so the caller cannot
 * choose whose profile it edits.
 */
package com.welmelio.guudjob.userinterface.user.edit

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Edits the signed-in user's profile.
 */
class EditUserActivity : AppCompatActivity() {

    companion object {
        fun start(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.context, EditUserActivity::class.java))
        }
    }
}
