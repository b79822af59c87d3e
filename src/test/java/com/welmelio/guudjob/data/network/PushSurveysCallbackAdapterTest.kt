/*
 * Checks that the push-surveys adapter turns server data into PushSurvey models and that an HTTP
 * error reaches onError. fetch sends the real request to the stub server and waits until the
 * callback has stored a result.
 */
package com.welmelio.guudjob.data.network

import com.welmelio.guudjob.android.models.Avatar
import com.welmelio.guudjob.android.models.PushSurvey
import com.welmelio.guudjob.data.network.response.GetAvailablePushSurveysCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer
import support.Server
import java.time.Instant
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PushSurveysCallbackAdapterTest {

    private lateinit var server: StubServer
    /**
     * JUnit makes a new instance for each test, so this starts null; the string error marks the
     * error path.
     */
    private var result: Any? = null

    @Before fun setUp() { server = Server.start() }

    @After fun tearDown() = server.shutdown()

    private fun fetch(): Any? {
        ApiClient.create(PushSurveysApi::class.java).getAvailablePushSurveys().enqueue(
            PushSurveysCallbackAdapter(object : GetAvailablePushSurveysCallback {
                override fun onSuccess(pushSurveys: List<PushSurvey>) { result = pushSurveys }
                override fun onError() { result = "error" }
            }))
        Server.await { result != null }
        return result
    }

    @Test
    fun surveysFromServerAreMapped() {
        // Timestamps become Dates at those instants, image paths come back as absolute localhost
        // URLs, and missing sizes stay null.
        assertEquals(listOf(
            PushSurvey("ps1", "Weekly pulse", "b1", Date.from(Instant.parse("2024-03-04T09:30:00Z")),
                Avatar("http://localhost/img/c1-s.png", "http://localhost/img/c1-m.png", "http://localhost/img/c1-b.png"), true),
            PushSurvey("ps2", "Onboarding feedback", "b7", Date.from(Instant.parse("2024-05-10T12:00:00Z")),
                Avatar("http://localhost/img/c2-s.png", null, null), false)), fetch())
    }

    @Test
    fun serverErrorReachesOnError() {
        // Only the next request fails, with status 500.
        server.failNextWith(500)
        assertEquals("error", fetch())
    }
}
