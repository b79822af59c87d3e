/*
 * start opens one acknowledgement from a fragment, with its id and an edit switch as intent
 * extras. The switch is stored as a boolean, so it must be read with getBooleanExtra.
 */
package com.welmelio.guudjob.userinterface.rating.detail.acknowledgement

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * An acknowledgement in detail, or in edit mode.
 */
class AcknowledgementDetailActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_ID = "acknowledgement_id"
        const val EXTRA_EDIT = "acknowledgement_edit"

        fun start(fragment: Fragment, id: String, edit: Boolean) {
            val intent = Intent(fragment.context, AcknowledgementDetailActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            intent.putExtra(EXTRA_EDIT, edit)
            fragment.startActivity(intent)
        }
    }
}
