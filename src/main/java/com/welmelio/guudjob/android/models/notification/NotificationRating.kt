/*
 * A nested JSON object holding a rating id; the id is empty when the key is absent.
 */
package com.welmelio.guudjob.android.models.notification

class NotificationRating(val id: String = "")
