/*
 * Drives GroupAcknowledgementActivity under Robolectric against the stub server, covering a
 * profile search and then choosing people, removing them and naming the group. Each test gets a
 * fresh server and activity from setUp, and tearDown shuts the server down. The helpers type into
 * the search field and fire the IME search action, lay out a RecyclerView at a fixed size so that
 * its rows exist, and click a button inside the row that shows a given name. Most steps idle the
 * main looper afterwards, so that posted work runs before the assertions.
 */
package teldador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.guudjob.constructoresculturaargos.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.StubServer;
import support.Server;

@RunWith(RobolectricTestRunner.class)
public class GroupAcknowledgementActivityTest {

    private StubServer server;
    private GroupAcknowledgementActivity activity;
    private ProfileSearchViewModel search;
    private TeldaDorViewModel group;

    @Before
    public void setUp() throws Exception {
        // The server is started first so that ApiClient already points at it when the activity is
        // built.
        server = Server.start();
        activity = Robolectric.buildActivity(GroupAcknowledgementActivity.class).setup().get();
        // Both view models are taken from the activity's ViewModelStore, so the test reads the
        // instances scoped to that activity.
        search = new ViewModelProvider(activity).get(ProfileSearchViewModel.class);
        group = new ViewModelProvider(activity).get(TeldaDorViewModel.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void searchListsMatchingProfilesAndEmptyQueryChangesNothing() throws Exception {
        search("AN");
        List<String> found = Arrays.asList("Ana Garcia", "Andres Lopez", "Daniela Ortega", "Juan Andrade");
        assertEquals(found, names(R.id.search_recycler));

        // An empty query is submitted: the state must stay Success and the earlier results must
        // remain on screen.
        type("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ProfileSearchViewModel.SearchState.Success, search.getStateLiveData().getValue());
        assertEquals(found, names(R.id.search_recycler));

        // Only the next request is answered with a 500; once the state reaches Error, the result
        // list is expected to be empty.
        server.failNextWith(500);
        type("car");
        Server.await(() -> search.getStateLiveData().getValue() == ProfileSearchViewModel.SearchState.Error);
        assertEquals(0, names(R.id.search_recycler).size());
    }

    @Test
    public void chosenPeopleAreNamedAsAGroup() throws Exception {
        // tap fails unless the query lists every name used below, so the query "a" has to match
        // Ana, Carlos and Juan.
        search("a");
        tap(R.id.search_recycler, "Ana Garcia", R.id.choose_button);
        // A second tap on Ana undoes the first, so with nobody chosen, Next must show the
        // please-select toast.
        tap(R.id.search_recycler, "Ana Garcia", R.id.choose_button);
        activity.findViewById(R.id.next_button).performClick();
        assertToast(R.string.group_acknowledgement_please_select_profiles);

        tap(R.id.search_recycler, "Carlos Ruiz", R.id.choose_button);
        tap(R.id.search_recycler, "Juan Andrade", R.id.choose_button);
        next();
        assertEquals(Arrays.asList("Ana Garcia", "Carlos Ruiz", "Juan Andrade"), names(R.id.selected_recycler_horizontal));
        assertTrue(count().contains("3"));

        tap(R.id.selected_recycler_horizontal, "Carlos Ruiz", R.id.remove_button);
        assertEquals(Arrays.asList("Ana Garcia", "Juan Andrade"), names(R.id.selected_recycler_horizontal));
        assertTrue(count().contains("2"));
        assertEquals(2, group.getProfilesLiveData().getValue().size());

        // With two people left, removing one is refused: the toast appears, and both the list and
        // the view model keep two people.
        tap(R.id.selected_recycler_horizontal, "Ana Garcia", R.id.remove_button);
        assertToast(R.string.group_acknowledgement_please_select_profiles);
        assertEquals(Arrays.asList("Ana Garcia", "Juan Andrade"), names(R.id.selected_recycler_horizontal));
        assertEquals(2, group.getProfilesLiveData().getValue().size());

        // Pressing the menu's next action with an empty name field shows a toast and leaves the
        // name null; once text is entered, the same action stores the name.
        shadowOf(activity).clickMenuItem(R.id.action_next);
        assertToast(R.string.group_acknowledgement_submit_group_name);
        assertNull(group.getNameLiveData().getValue());

        groupName().setText("Design team");
        shadowOf(activity).clickMenuItem(R.id.action_next);
        assertEquals("Design team", group.getNameLiveData().getValue());

        // Back to the search and on again: the name comes back from the view model.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_layout).getVisibility());
        next();
        assertEquals("Design team", groupName().getText().toString());
    }

    private void type(String query) {
        EditText field = activity.findViewById(R.id.search_edit_text);
        field.setText(query);
        // The IME search action is what starts a search; setting the text alone is not enough for
        // these helpers.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private void search(String query) throws Exception {
        type(query);
        // If the request never succeeds, Server.await throws an AssertionError after ten seconds.
        Server.await(() -> search.getStateLiveData().getValue() == ProfileSearchViewModel.SearchState.Success);
    }

    private void next() {
        activity.findViewById(R.id.next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String count() {
        return ((TextView) activity.findViewById(R.id.people_count_text_view)).getText().toString();
    }

    private EditText groupName() {
        return activity.findViewById(R.id.group_name_text_view);
    }

    private void assertToast(int resId) {
        assertEquals(activity.getString(resId), ShadowToast.getTextOfLatestToast());
        // The reset keeps a later assertToast from matching an older toast.
        ShadowToast.reset();
    }

    /** The names on the list's rows, after laying it out. */
    private List<String> names(int listId) {
        RecyclerView list = activity.findViewById(listId);
        // With no item animator, removed rows are not kept as disappearing children, so the child
        // count matches the rows actually listed.
        list.setItemAnimator(null);
        // The explicit measure and layout at 1080x1920 makes the list bind its rows; only rows
        // that fit in that height become children and are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.item_group_acknowledgement_text_view);
            names.add(name.getText().toString());
        }
        return names;
    }

    private void tap(int listId, String name, int buttonId) {
        // The index returned by names() is also the child index, because names() walks the
        // children in order after the same layout.
        int row = names(listId).indexOf(name);
        if (row < 0) {
            fail(name + " not listed");
        }
        RecyclerView list = activity.findViewById(listId);
        list.getChildAt(row).findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
