/*
 * Parsed from type peer_received_internal_recognition: a recognitionId, a userName and a
 * companyName.
 */
package com.welmelio.guudjob.android.models.notification

class PeerReceivedInternalRecognitionNotification(
    val recognitionId: String = "",
    val userName: String = "",
    val companyName: String = ""
) : UserNotification()
