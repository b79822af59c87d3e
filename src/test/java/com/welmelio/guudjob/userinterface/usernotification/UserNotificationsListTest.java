/*
 * Drives the real notifications activity against a local stub server and checks what its
 * fragment's list shows. It covers row texts, the unread tint, paging and refresh, the empty
 * state, and server and network errors. Each test starts its own server, with the default data
 * through Server.start or given data through serve. It then opens the activity with open and waits
 * for the asynchronous load. data() reads the served file for expected values. tearDown shuts down
 * whatever server is still set.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.data.network.ApiClient;

import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServer;
import support.Server;

@RunWith(RobolectricTestRunner.class)
public class UserNotificationsListTest {

    private StubServer server;
    /**
     * Set by open and used for resources and the window's view tree.
     */
    private UserNotificationsActivity activity;

    @After
    public void tearDown() throws Exception {
        // Null when a test has already shut its server down itself.
        if (server != null) {
            server.shutdown();
        }
    }

    @Test
    public void firstPageShowsEachTypesTextAndMarksUnreadRows() throws Exception {
        server = Server.start();
        RecyclerView list = open().recyclerView;
        // Rows exist only after the first page has loaded and been laid out.
        Server.await(() -> list.getChildCount() > 0);

        // A rating, an acknowledgement like, an acknowledgement and a chat, as stubs/data.json has them.
        String[][] expected = {
                {"Ana Garcia", "rated your work."},
                {"Carlos Ruiz", "Carlos Ruiz liked your acknowledgement."},
                {"Beatriz Nunez", "sent you an acknowledgement."},
                {"Daniela Ortega", "Daniela Ortega sent you a message."}};
        // The list has not scrolled, so children 0 to 3 are the first four positions.
        for (int i = 0; i < expected.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(expected[i][0], ((TextView) row.findViewById(R.id.notification_title)).getText().toString());
            assertEquals(expected[i][1], ((TextView) row.findViewById(R.id.notification_message)).getText().toString());
        }
        // The first page holds 20 rows.
        assertEquals(20, list.getAdapter().getItemCount());

        JsonArray stored = data().getAsJsonArray("notifications");
        boolean sawRead = false, sawUnread = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Maps the child to its adapter position, then to the stored row. This relies on the
            // list keeping the file's order.
            boolean read = stored.get(list.getChildAdapterPosition(row)).getAsJsonObject().get("isRead").getAsBoolean();
            // An unread row must have a plain color background of exactly this color; a read row
            // must have anything else.
            boolean tinted = row.getBackground() instanceof ColorDrawable
                    && ((ColorDrawable) row.getBackground()).getColor() == activity.getColor(R.color.main_app_color_transparent_50);
            assertEquals(!read, tinted);
            sawRead |= read;
            sawUnread |= !read;
        }
        // Ensures the sample has both states, so both sides of the tint check were exercised.
        assertTrue(sawRead && sawUnread);
    }

    @Test
    public void emptyStoreShowsNoResults() throws Exception {
        // An object with no notifications array at all.
        server = serve(new JsonObject());
        UserNotificationsFragment fragment = open();
        Server.await(() -> fragment.noResultsView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.recyclerView.getVisibility());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndRefreshGoesBackToTheFirst() throws Exception {
        // 25 notifications: a full first page and five on the second.
        JsonArray sample = data().getAsJsonArray("notifications");
        JsonArray store = new JsonArray();
        // Sample rows repeat in cyclic order when the file has fewer than 25.
        for (int i = 0; i < 25; i++) {
            store.add(sample.get(i % sample.size()));
        }
        JsonObject data = new JsonObject();
        data.add("notifications", store);
        server = serve(data);
        UserNotificationsFragment fragment = open();
        RecyclerView list = fragment.recyclerView;
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        Server.await(() -> list.getChildCount() > 0);
        assertEquals(20, adapter.getItemCount());

        // A one-element array so the anonymous observer can set it.
        boolean[] sawFooter = {false};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // onChanged fires on a full data-set change; view type 1 in the last slot is the
                // footer shown while the next page loads.
                sawFooter[0] |= adapter.getItemViewType(adapter.getItemCount() - 1) == 1;
            }
        });
        // A scroll far past the end reaches the last row and triggers the next page.
        list.scrollBy(0, 100_000);
        Server.await(() -> adapter.getItemCount() == 25);
        assertTrue(sawFooter[0]);
        // Once the second page arrives the footer is gone and the last slot is an ordinary row of
        // type 0.
        assertEquals(0, adapter.getItemViewType(24));

        // Back at the top, where a pull reaches the refresh.
        list.scrollToPosition(0);
        // The listener is called directly instead of simulating a pull gesture.
        refreshListener(fragment.swipeRefreshView).onRefresh();
        // A count back at 20 means the refresh replaced the list with the first page rather than
        // appending to it.
        Server.await(() -> adapter.getItemCount() == 20 && !fragment.swipeRefreshView.isRefreshing());
    }

    @Test
    public void serverErrorAndLostConnectionShowTheirMessages() throws Exception {
        server = Server.start();
        // Only the first request fails with 500, which the screen shows as the generic error.
        server.failNextWith(500);
        UserNotificationsFragment fragment = open();
        View screen = activity.getWindow().getDecorView();
        Server.await(() -> shows(screen, activity.getString(R.string.popup_text_generic_error)));

        // With no server listening, the refresh cannot connect and the network error text is
        // expected.
        server.shutdown();
        server = null;
        refreshListener(fragment.swipeRefreshView).onRefresh();
        Server.await(() -> shows(screen, activity.getString(R.string.popup_text_network_error)));
    }

    /**
     * setup runs the full lifecycle, so the fragment is already in its container when looked up.
     */
    private UserNotificationsFragment open() {
        activity = Robolectric.buildActivity(UserNotificationsActivity.class).setup().get();
        return (UserNotificationsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.user_notifications_fragment_container);
    }

    /**
     * Points ApiClient at the new server's base address, which start returns.
     */
    private static StubServer serve(JsonObject data) throws Exception {
        StubServer server = new StubServer(data);
        ApiClient.setBaseUrl(server.start());
        return server;
    }

    private static JsonObject data() throws Exception {
        return JsonParser.parseString(new String(Files.readAllBytes(StubServer.DATA_FILE), "UTF-8")).getAsJsonObject();
    }

    /** The listener a pull on the list calls. */
    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout view) throws Exception {
        // Reads SwipeRefreshLayout's private mListener field by name, since the class offers no
        // getter.
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) field.get(view);
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
