/*
 * Groups a recognition's profile, user, reason and optional comment under one id.
 */
package com.welmelio.guudjob.android.models

class InternalRecognition(
    val id: String,
    val profile: Profile,
    val comment: String?,
    val reason: InternalRecognitionReason,
    val user: User
)
