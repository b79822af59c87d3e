/*
 * start opens a user's profile from a fragment, with a nullable user id, a boolean flag and a
 * nullable extra string as intent extras.
 */
package com.welmelio.guudjob.userinterface.user.detail.container

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * A user's profile in detail.
 */
class UserDetailActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_USER_ID = "user_id"
        const val EXTRA_FLAG = "user_flag"
        const val EXTRA_EXTRA = "user_extra"

        fun start(fragment: Fragment, userId: String?, flag: Boolean, extra: String?) {
            val intent = Intent(fragment.context, UserDetailActivity::class.java)
            // A null userId or extra is still put, so the key exists and getStringExtra returns
            // null for it.
            intent.putExtra(EXTRA_USER_ID, userId)
            intent.putExtra(EXTRA_FLAG, flag)
            intent.putExtra(EXTRA_EXTRA, extra)
            fragment.startActivity(intent)
        }
    }
}
