/*
 * A nested JSON object holding a company id; a missing id stays empty.
 */
package com.welmelio.guudjob.android.models.notification

class NotificationCompany(val id: String = "")
