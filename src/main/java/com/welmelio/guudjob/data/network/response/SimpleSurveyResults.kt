/*
 * A survey's result as a single score, which the server may omit.
 */
package com.welmelio.guudjob.data.network.response

data class SimpleSurveyResults(
    val score: Double?
)
