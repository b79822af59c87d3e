/*
 * startForResult opens a push survey from a fragment, packing its id, token, the user's full name
 * and a privacy flag as extras. The result returns to the fragment's onActivityResult with the
 * request code.
 */
package com.welmelio.guudjob.userinterface.rating.push

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * A push survey to answer.
 */
class PushSurveyActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_SURVEY_ID = "push_survey_id"
        const val EXTRA_TOKEN = "push_survey_token"
        const val EXTRA_USER_FULL_NAME = "push_survey_user_full_name"
        const val EXTRA_PRIVATE = "push_survey_private"

        /**
         * requestCode comes fourth, between token and userFullName, unlike
         * NotificationListener.openPushSurvey, so positional calls must follow this order.
         */
        fun startForResult(
            fragment: Fragment,
            surveyId: String,
            token: String,
            requestCode: Int,
            userFullName: String,
            isPrivate: Boolean
        ) {
            val intent = Intent(fragment.context, PushSurveyActivity::class.java)
            intent.putExtra(EXTRA_SURVEY_ID, surveyId)
            intent.putExtra(EXTRA_TOKEN, token)
            intent.putExtra(EXTRA_USER_FULL_NAME, userFullName)
            intent.putExtra(EXTRA_PRIVATE, isPrivate)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
