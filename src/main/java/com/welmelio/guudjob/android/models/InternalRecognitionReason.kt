/*
 * A recognition reason: a non-null id and a name that may be absent.
 */
package com.welmelio.guudjob.android.models

data class InternalRecognitionReason(
    val id: String,
    val name: String?
)
