/*
 * Tests that tapping a row in the notifications list starts the screen its type calls for, with
 * extras equal to that row's JSON fields. setUp sets the user id, starts the stub server and reads
 * the same data file it serves into rows. It then builds the activity and waits for the list to
 * fill. tap finds the first row of a type, scrolls its view holder into being, clicks it, drains
 * the main looper and returns the next started intent. assertOpens and field compare that intent
 * against the row. tap uses a row's index in the file as its adapter position, so the list must
 * keep the file's order.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppPrefs;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.userinterface.agileFeedback.AgileFeedbackToDoListActivity;
import com.welmelio.guudjob.userinterface.chat.detail.ChatDetailActivity;
import com.welmelio.guudjob.userinterface.company.router.CompanyRouterActivity;
import com.welmelio.guudjob.userinterface.home.activity.HomeActivity;
import com.welmelio.guudjob.userinterface.ideas.IdeaActivity;
import com.welmelio.guudjob.userinterface.onboarding.TrainingActivity;
import com.welmelio.guudjob.userinterface.rating.detail.acknowledgement.AcknowledgementDetailActivity;
import com.welmelio.guudjob.userinterface.rating.detail.internal.InternalRatingDetailActivity;
import com.welmelio.guudjob.userinterface.rating.detail.openrating.OpenRatingDetailActivity;
import com.welmelio.guudjob.userinterface.rating.performance.PerformanceSurveyActivity;
import com.welmelio.guudjob.userinterface.rating.push.PushSurveyActivity;
import com.welmelio.guudjob.userinterface.user.detail.container.UserDetailActivity;
import com.welmelio.guudjob.userinterface.user.edit.EditUserActivity;

import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.StubServer;
import support.Server;

/** A tapped row opens the screen its type says, with its extras. */
@RunWith(RobolectricTestRunner.class)
public class NotificationNavigationTest {

    /**
     * Started fresh for every test and shut down in tearDown.
     */
    private StubServer server;
    /**
     * The raw notification objects from the data file; a row's index here is used as its adapter
     * position.
     */
    private List<JsonElement> rows;
    private ActivityController<UserNotificationsActivity> controller;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // Set before the activity is built; the almost_next_level row is expected to open this
        // same id, not a value from the row.
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).setUserId("u1");
        server = Server.start();
        // Read straight from the file the stub serves, so expected extras come from the same data
        // the list shows.
        rows = JsonParser.parseString(new String(Files.readAllBytes(StubServer.DATA_FILE)))
                .getAsJsonObject().getAsJsonArray("notifications").asList();
        // setup() takes the activity through create, start and resume; the paused test depends on
        // starting from resumed.
        controller = Robolectric.buildActivity(UserNotificationsActivity.class).setup();
        list = controller.get().findViewById(R.id.notifications_recycler);
        // The list is filled asynchronously; tapping before items arrive would find no view
        // holder.
        Server.await(() -> list.getAdapter().getItemCount() > 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void eachKindOfRowOpensItsScreenWithItsExtras() {
        // Extras are given as key and field-path pairs; "company.id" below reaches into the row's
        // nested company object.
        assertOpens("regular_rating", OpenRatingDetailActivity.class,
                OpenRatingDetailActivity.EXTRA_RATING_ID, "ratingId");
        assertOpens("new_chat", ChatDetailActivity.class, ChatDetailActivity.EXTRA_ROOM_ID, "chatId");
        assertOpens("ack_left_first", CompanyRouterActivity.class,
                CompanyRouterActivity.EXTRA_COMPANY_ID, "company.id");
        // Only the target screen is checked, with no extras.
        assertOpens("internal_invitation_received", EditUserActivity.class);
        assertOpens("someone_completed_self_evaluation", InternalRatingDetailActivity.class,
                "destinationParam", "profileId");
        // Two extras are checked here: the survey id and the token. Each is compared with the row
        // field paired with it in the arguments.
        assertOpens("performance_survey_created_with_link", AgileFeedbackToDoListActivity.class,
                AgileFeedbackToDoListActivity.EXTRA_ID, "surveyId",
                AgileFeedbackToDoListActivity.EXTRA_TOKEN, "surveyName");
        assertOpens("new_idea_created", IdeaActivity.class, "idea_id_extra", "ideaId");
        assertOpens("employee_training_available", TrainingActivity.class, "trainingId", "trainingId");
        assertOpens("received_push_survey", PushSurveyActivity.class,
                PushSurveyActivity.EXTRA_SURVEY_ID, "surveyId", PushSurveyActivity.EXTRA_TOKEN, "firstBlockId",
                PushSurveyActivity.EXTRA_USER_FULL_NAME, "name", PushSurveyActivity.EXTRA_PRIVATE, "anonymous");
        // The survey id extra must equal the row's companyId field.
        assertOpens("performance_survey_new_period", PerformanceSurveyActivity.class,
                PerformanceSurveyActivity.EXTRA_SURVEY_ID, "companyId");

        // The returned intent is used for checks that are not plain copies of a row field.
        Intent ack = assertOpens("acknowledgement_received", AcknowledgementDetailActivity.class,
                AcknowledgementDetailActivity.EXTRA_ID, "ackId");
        // The default is true, so the check fails when the extra is missing as well as when it is
        // true.
        assertFalse(ack.getBooleanExtra(AcknowledgementDetailActivity.EXTRA_EDIT, true));
        Intent user = assertOpens("almost_next_level", UserDetailActivity.class);
        assertEquals("u1", user.getStringExtra(UserDetailActivity.EXTRA_USER_ID));
        Intent home = assertOpens("new_room", HomeActivity.class);
        // The room id travels inside a nested bundle, not as a top-level extra.
        assertEquals(field("new_room", "roomId"), home.getBundleExtra("EXTRA_COMMUNICATION_BUNDLE")
                .getString("ARG_DEFAULT_ROOM_ID"));
        // Exact equality, so no flag other than these two may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());

        // This row opens an external link, so it has no component to check and uses tap directly.
        Intent link = tap("employee_was_evaluated");
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse(field("employee_was_evaluated", "externalLink").toString()), link.getData());
        // The started intent carries the mail-app intent in its EXTRA_INTENT extra; the checks
        // apply to that inner intent.
        Intent mail = tap("weekly_summary").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_MAIN, mail.getAction());
        assertTrue(mail.hasCategory(Intent.CATEGORY_APP_EMAIL));
    }

    @Test
    public void aRowTappedWhilePausedOpensNothing() {
        // A tap on a paused list must start nothing, so tap returns null.
        controller.pause();
        assertNull(tap("regular_rating"));
    }

    @Test
    public void onlyAPushSurveyFinishedOkClosesTheList() {
        Activity activity = controller.get();
        // receiveResult delivers the result for the request the given intent was started with. An
        // OK from a performance survey and a cancelled push survey must both leave the list open.
        shadowOf(activity).receiveResult(tap("performance_survey_new_period"), Activity.RESULT_OK, null);
        shadowOf(activity).receiveResult(tap("received_push_survey"), Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(tap("received_push_survey"), Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    /** Taps the first row of the type and checks the screen and each extra against the row's field. */
    private Intent assertOpens(String type, Class<?> screen, String... extrasAndFields) {
        Intent intent = tap(type);
        // The type is the failure message, so a mismatch names the row that failed. The expected
        // component pairs the app's package with the screen class.
        assertEquals(type, new ComponentName(controller.get(), screen), intent.getComponent());
        // The varargs alternate extra key and field path; an odd count throws on the missing last
        // path.
        for (int i = 0; i < extrasAndFields.length; i += 2) {
            // get returns a boxed value and field returns Boolean for JSON booleans. So an extra
            // such as EXTRA_PRIVATE compares equal to the row's "anonymous": true.
            assertEquals(type, field(type, extrasAndFields[i + 1]), intent.getExtras().get(extrasAndFields[i]));
        }
        return intent;
    }

    /** Taps the first row of the type and returns the intent it started, or null. */
    private Intent tap(String type) {
        // The row's position is taken from the data file, not the adapter.
        int position = rows.indexOf(row(type));
        // Rows off screen have no view holder until the list scrolls to them and lays out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The click goes to the row's notification_parent view, not to the holder's itemView.
        list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.notification_parent).performClick();
        // Butter Knife's click debouncing blocks every click until its posted re-enable has run.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started nothing.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    /**
     * Throws NoSuchElementException when the data file has no row of that type.
     */
    private JsonObject row(String type) {
        return rows.stream().map(JsonElement::getAsJsonObject)
                .filter(r -> r.get("type").getAsString().equals(type)).findFirst().get();
    }

    /** A field of the type's first row (a dotted path reaches into objects): a String or Boolean. */
    private Object field(String type, String path) {
        // For "company.id" the walk goes row, then its "company" object, then "id". A path through
        // a missing or non-object member throws.
        JsonElement value = row(type);
        for (String name : path.split("\\.")) {
            value = value.getAsJsonObject().get(name);
        }
        // A number comes back through getAsString, so an id of 7 compares as "7".
        return value.getAsJsonPrimitive().isBoolean() ? (Object) value.getAsBoolean() : value.getAsString();
    }
}
