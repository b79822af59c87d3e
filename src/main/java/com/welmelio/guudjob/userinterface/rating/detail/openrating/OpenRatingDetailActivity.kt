/*
 * start opens one open rating from a fragment, with the rating id as the single extra under
 * EXTRA_RATING_ID.
 */
package com.welmelio.guudjob.userinterface.rating.detail.openrating

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * An open rating in detail.
 */
class OpenRatingDetailActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_RATING_ID = "rating_id"

        fun start(fragment: Fragment, id: String) {
            val intent = Intent(fragment.context, OpenRatingDetailActivity::class.java)
            intent.putExtra(EXTRA_RATING_ID, id)
            fragment.startActivity(intent)
        }
    }
}
