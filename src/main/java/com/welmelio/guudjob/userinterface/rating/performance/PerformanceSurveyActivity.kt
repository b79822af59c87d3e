/*
 * startForResult opens the survey from a fragment with its id as the only extra. The answer comes
 * back to that fragment's onActivityResult under the given request code.
 */
package com.welmelio.guudjob.userinterface.rating.performance

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * A performance survey to answer.
 */
class PerformanceSurveyActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_SURVEY_ID = "performance_survey_id"

        fun startForResult(fragment: Fragment, surveyId: String, requestCode: Int) {
            val intent = Intent(fragment.context, PerformanceSurveyActivity::class.java)
            intent.putExtra(EXTRA_SURVEY_ID, surveyId)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
