/*
 * validate returns normally when the input passes; otherwise it throws on the first failing check,
 * checking the title first.
 */
package com.welmelio.guudjob.userinterface.ideas

import android.util.Patterns

/**
 * Checks an idea before it is sent: a title is required, and a video URL, when given, must be a
 * web address.
 */
class Validator {

    @Throws(Exception::class)
    fun validate(title: String, videoUrl: String?) {
        if (title.isBlank()) {
            throw Exception("The title is empty")
        }
        // Only a null or empty URL skips the check; a URL made of spaces is checked and fails.
        if (!videoUrl.isNullOrEmpty() && !Patterns.WEB_URL.matcher(videoUrl).matches()) {
            throw Exception("The video URL is not a web address")
        }
    }
}
