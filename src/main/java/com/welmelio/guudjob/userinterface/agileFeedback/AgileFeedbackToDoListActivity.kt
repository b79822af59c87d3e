/*
 * start opens the to-do list from a fragment, passing the survey's id and token as intent extras.
 */
package com.welmelio.guudjob.userinterface.agileFeedback

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * The to-do list of an agile feedback survey.
 */
class AgileFeedbackToDoListActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_ID = "agile_feedback_id"
        const val EXTRA_TOKEN = "agile_feedback_token"

        fun start(fragment: Fragment, id: String, token: String) {
            val intent = Intent(fragment.context, AgileFeedbackToDoListActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            intent.putExtra(EXTRA_TOKEN, token)
            // fragment.startActivity throws if the fragment is not attached to a host, so start
            // must be called only while it is attached.
            fragment.startActivity(intent)
        }
    }
}
