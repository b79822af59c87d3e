/*
 * Parsed from type internal_invitation_received; it has nothing beyond the base fields.
 */
package com.welmelio.guudjob.android.models.notification

class InternalInvitationReceivedNotification : UserNotification()
