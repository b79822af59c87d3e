/*
 * start launches the router from a fragment, with the company id and a boolean flag as intent
 * extras under the two keys declared in the companion.
 */
package com.welmelio.guudjob.userinterface.company.router

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Routes to a company's screen.
 */
class CompanyRouterActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_COMPANY_ID = "company_id"
        const val EXTRA_FLAG = "company_flag"

        fun start(fragment: Fragment, id: String, flag: Boolean) {
            val intent = Intent(fragment.context, CompanyRouterActivity::class.java)
            intent.putExtra(EXTRA_COMPANY_ID, id)
            // A Boolean is stored as a boolean extra, so readers must use getBooleanExtra.
            intent.putExtra(EXTRA_FLAG, flag)
            fragment.startActivity(intent)
        }
    }
}
