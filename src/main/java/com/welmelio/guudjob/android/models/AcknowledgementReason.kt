/*
 * A reason to acknowledge: a non-null id and an optional name; ReasonMapper builds it.
 */
package com.welmelio.guudjob.android.models

data class AcknowledgementReason(
    val id: String,
    val name: String?
)
