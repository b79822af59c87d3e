/*
 * Maps integer action codes to actions, each with a string resource used as its display label.
 */
package com.welmelio.guudjob.android.models

import android.content.Context
import com.guudjob.constructoresculturaargos.R

enum class AvailableAction(val value: Int, val stringRes: Int) {
    RATE(1, R.string.user_detail_header_invite),
    INTERNAL_RATING(2, R.string.user_detail_header_internal_rate),
    INTERNAL_RECOGNITION(3, R.string.user_detail_header_acknowledge),
    INTERNAL_SURVEY_SERVICE(4, R.string.user_detail_header_survey),
    /**
     * Codes jump from 4 to 9, so 5 through 8 match no action.
     */
    PERFORMANCE_SURVEY(9, R.string.user_detail_header_performance);

    companion object {
        private val valuesMap = values().associateBy(AvailableAction::value)

        private fun fromInt(value: Int) = valuesMap[value]

        /**
         * Unknown codes are dropped, so [1, 5, 9] gives RATE and PERFORMANCE_SURVEY; a null list
         * returns null.
         */
        fun fromIntList(intList: List<Int>?): List<AvailableAction>? {
            return intList?.mapNotNull { fromInt(it) }
        }
    }

    fun localized(context: Context): CharSequence {
        return context.getString(stringRes)
    }
}
