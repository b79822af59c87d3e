/*
 * Writes the throwable's message and stack trace to Logcat at error level.
 */
package logging

import android.util.Log

/**
 * The app's log of errors that are caught and not shown to the user.
 */
object AppLogger {

    fun logException(tag: String, throwable: Throwable) {
        Log.e(tag, throwable.message, throwable)
    }
}
