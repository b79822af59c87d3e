/*
 * Tests the notification models and rows without a server or activity. Models are parsed from
 * inline JSON through UserNotificationTypes.fromJson, and rows are built through
 * NotificationItemFactory. Texts are formatted with the application context. Taps go to a dynamic
 * proxy of NotificationListener that records each call as its method name plus its argument list.
 * For example, a rating id of "r2" yields "openRating[r2]". That lets a test compare a tap with a
 * list of strings.
 */
package com.welmelio.guudjob.userinterface.usernotification

import com.google.gson.JsonParser
import com.welmelio.guudjob.android.models.notification.*
import navigation.NotificationListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import java.nio.file.Files
import stubs.StubServer

/** The notification models from JSON, and the rows' rules: which row, where a tap goes, their texts. */
@RunWith(RobolectricTestRunner::class)
class NotificationRowsTest {

    /**
     * Supplies string resources when titles and descriptions are formatted.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Filled by the proxy and emptied at the start of each tapped call.
     */
    private val calls = mutableListOf<String>()
    /**
     * The proxy implements every listener method, records the call and returns null. A tap that
     * calls nothing leaves the list empty.
     */
    private val listener = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(NotificationListener::class.java)
    ) { _, method, args -> calls.add(method.name + args.orEmpty().toList()); null } as NotificationListener

    /**
     * Returns null for an unknown type or a missing "type" member, as the first test shows.
     */
    private fun model(json: String) = UserNotificationTypes.fromJson(JsonParser.parseString(json).asJsonObject)

    // Kotlin rows' texts are reached through NotificationItem, where they are package members.
    private fun description(item: NotificationItem) = item.description(context)

    /**
     * Returns a copy, so later taps don't change a list already returned.
     */
    private fun tapped(item: BaseNotificationItem): List<String> {
        calls.clear()
        item.navigate(listener)
        return calls.toList()
    }

    @Test
    fun typeChoosesTheModelAndTheFactoryTestsSubtypesFirst() {
        // The nested rating object, the sender and the read flag are all read from JSON.
        val liked = model("""{"type":"internal_rating_liked","rating":{"id":"r3"},"senderName":"Ana","isRead":true}""")
                as InternalRatingLikedNotification
        assertEquals(listOf("r3", "Ana", true), listOf(liked.rating.id, liked.senderName, liked.isRead))
        val push = model("""{"type":"received_push_survey","name":"Pulse","anonymous":true}""") as ReceivedPushSurveyNotification
        assertEquals(listOf("Pulse", true), listOf(push.name, push.anonymous))
        assertNull(model("""{"type":"no_such_type"}"""))
        assertNull(model("""{"ratingId":"r1"}"""))

        // No type maps to this anonymous model, so the factory makes no row for it.
        val unknown = object : UserNotification() {}
        // Four similar internal rating types go in with the unknown model between them. Each must
        // come out as its own row class, in input order, and the unknown model leaves no gap.
        val rows = NotificationItemFactory.createItems(listOf(
            model("""{"type":"internal_private_re_rating"}"""), model("""{"type":"internal_private_rating"}"""),
            unknown, model("""{"type":"internal_re_rating"}"""), model("""{"type":"internal_rating"}""")
        ))
        assertEquals(
            listOf(InternalPrivateReRatingItem::class.java, InternalPrivateRatingItem::class.java,
                InternalReRatingItem::class.java, InternalRatingItem::class.java),
            rows.map { it.javaClass })

        // Every sample the stub serves has a model and a row whose texts format.
        val samples = JsonParser.parseString(String(Files.readAllBytes(StubServer.DATA_FILE)))
            .asJsonObject.getAsJsonArray("notifications").map { model(it.toString()) }
        // The cast fails if any sample row is not a NotificationItem.
        val sampleRows = NotificationItemFactory.createItems(samples).map { it as NotificationItem }
        // Equal sizes mean every sample type got a model and a row.
        assertEquals(samples.size, sampleRows.size)
        // The results are ignored; formatting must only not throw.
        sampleRows.forEach { it.title(context); it.description(context) }
    }

    @Test
    fun tapsWithoutTheIdTheyNeedOpenNothing() {
        // A null and an empty rating id both make a tap call nothing; only a real id opens the
        // rating.
        assertEquals(listOf<String>(), tapped(NegativeRatingItem(NegativeRatingToEmployeeNotification(ratingId = null))))
        assertEquals(listOf<String>(), tapped(NegativeRatingItem(NegativeRatingToEmployeeNotification(ratingId = ""))))
        assertEquals(listOf("openRating[r2]"), tapped(NegativeRatingItem(NegativeRatingToEmployeeNotification(ratingId = "r2"))))

        // Without a profile id the tap calls nothing.
        assertEquals(listOf<String>(), tapped(SomeoneCompletedSelfEvaluationItem(SomeoneCompletedSelfEvaluationNotification())))
        assertEquals(listOf("openSelfEvaluation[p5]"),
            tapped(SomeoneCompletedSelfEvaluationItem(SomeoneCompletedSelfEvaluationNotification(profileId = "p5"))))

        // Builds the row from a JSON fragment, so members left out stay absent.
        fun endPeriod(json: String) = PerformanceSurveyEndPeriodItem(
            model("""{"type":"performance_survey_end_period_with_link",$json}""") as PerformanceSurveyEndPeriodWithLinkNotification)
        // With selfEvaluation true only a profile id counts: survey fields alone open nothing.
        // Without it, both surveyId and surveyName are needed to open the survey.
        assertEquals(listOf<String>(), tapped(endPeriod(""""selfEvaluation":true,"surveyId":"s1","surveyName":"A"""")))
        assertEquals(listOf("openSelfEvaluation[p1]"), tapped(endPeriod(""""selfEvaluation":true,"profileId":"p1"""")))
        assertEquals(listOf<String>(), tapped(endPeriod(""""surveyId":"s1"""")))
        assertEquals(listOf("openSurvey[s1, A]"), tapped(endPeriod(""""surveyId":"s1","surveyName":"A"""")))
    }

    @Test
    fun descriptionsCarryTheirArguments() {
        // The count picks the noun form: 1 gives the singular, 4 the plural.
        assertEquals("Only 1 acknowledgement left to send this month.",
            description(AckLeftSecondNotificationMessage(AckLeftSecondNotification(ackRemaining = 1))))
        assertEquals("Only 4 acknowledgements left to send this month.",
            description(AckLeftSecondNotificationMessage(AckLeftSecondNotification(ackRemaining = 4))))
        assertEquals("Juan received a negative rating at Acme.", NegativeRatingItem(
            NegativeRatingToEmployeeNotification(ratedUserName = "Juan", companyName = "Acme")).description(context))
        // A null training title leaves the text with its trailing space and nothing after it.
        assertEquals("Enter to complete the training ",
            description(EmployeeTrainingAvailableItem(EmployeeTrainingAvailableNotification(trainingTitle = null))))

        fun push(anonymous: Boolean): NotificationItem = ReceivedPushSurveyItem(
            model("""{"type":"received_push_survey","name":"Pulse","anonymous":$anonymous}""") as ReceivedPushSurveyNotification)
        // The anonymous flag adds a second sentence to the description but does not change the
        // title.
        assertEquals("New survey: Pulse", push(true).title(context))
        assertEquals("Tap to answer the survey. Your answers are anonymous.", push(true).description(context))
        assertEquals("Tap to answer the survey.", push(false).description(context))
    }
}
