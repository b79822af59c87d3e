/*
 * Checks how Idea finds video ids in its link. Only the link argument varies, and the other
 * arguments are fixed values.
 */
package com.welmelio.guudjob.android.models

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class IdeaVideoIdTest {

    private fun idea(url: String) = Idea("i1", "t", "c", "", 0, 0, 0, 0, null, null, null, null, Date(), false, null,
        url, null, null, 1, true, true, true, null, null, null)

    @Test
    fun videoIdsFromEachLinkForm() {
        // The watch form takes the v parameter up to the next &, and the short form takes the
        // path. Each link yields an id only for its own site.
        assertEquals("abc123", idea("https://www.youtube.com/watch?v=abc123&t=5").youtubeVideoId)
        assertEquals("xyz789", idea("https://youtu.be/xyz789").youtubeVideoId)
        assertEquals(null, idea("https://youtu.be/xyz789").vimeoVideoId)
        assertEquals("76979871", idea("https://vimeo.com/76979871").vimeoVideoId)
        assertEquals(null, idea("https://vimeo.com/76979871").youtubeVideoId)
    }
}
