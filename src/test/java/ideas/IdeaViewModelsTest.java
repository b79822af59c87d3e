/*
 * Tests the idea and room view models, and RestServices' failure callbacks, against a stub server
 * started before each test. failNextWith makes the next request fail with the given status. Tests
 * wait on LiveData values, since requests finish asynchronously. load reads an idea back through
 * IdeaCommentsViewModel to check what the server stored.
 */
package ideas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.welmelio.guudjob.android.models.Idea;
import com.welmelio.guudjob.android.models.Room;
import com.welmelio.guudjob.android.restV1.RestServices;
import com.welmelio.guudjob.android.restV1.interfaces.ISuccessInterface;
import com.welmelio.guudjob.android.restV1.multipart.CreateIdeaMultipartFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import repository.Resource;
import stubs.StubServer;
import support.Server;

@RunWith(RobolectricTestRunner.class)
public class IdeaViewModelsTest {

    /**
     * A new server for each test, shut down in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static Idea load(String ideaId) throws Exception {
        // The constructor starts loading the idea.
        IdeaCommentsViewModel model = new IdeaCommentsViewModel(ideaId);
        // Waits for success or error; on an error the returned data may be null.
        Server.await(() -> model.getIdeaResult().getValue().getStatus() != Resource.Status.LOADING);
        return (Idea) model.getIdeaResult().getValue().getData();
    }

    @Test
    public void createAndUpdateEndInSuccessAndTheServerKeepsTheUpdate() throws Exception {
        IdeaViewModel model = new IdeaViewModel();
        // A web link is accepted as the idea's video.
        model.getVideoUrl().setValue("https://youtu.be/abc123");
        model.createIdea("rm1", "Plants", "More plants in the hall");
        Server.await(() -> model.getStatus().getValue() == IdeaViewModel.Status.Success);

        // Cleared, so the update carries no video.
        model.getVideoUrl().setValue(null);
        model.updateIdea("i3", "A quieter room", "No phones at all");
        Server.await(() -> model.getStatus().getValue() == IdeaViewModel.Status.Success);
        // Read back from the server, so the update is shown to be stored and not only reported as
        // a success.
        Idea idea = load("i3");
        assertEquals("A quieter room", idea.getTitle());
        assertEquals("No phones at all", idea.getContent());
    }

    @Test
    public void anInvalidIdeaThrowsBeforeAnyRequest() throws Exception {
        IdeaViewModel model = new IdeaViewModel();
        // Armed before the invalid calls; a request sent by either of them would use up this
        // failure.
        server.failNextWith(500);
        // A title of one space counts as blank and throws at once.
        assertThrows(Exception.class, () -> model.createIdea("rm1", " ", "content"));
        model.getVideoUrl().setValue("not a web address");
        // An invalid video link makes the update throw as well.
        assertThrows(Exception.class, () -> model.updateIdea("i1", "Title", "content"));
        // Neither rejected call set a status.
        assertNull(model.getStatus().getValue());

        // the pending failure answers this first real request: nothing was sent before it
        model.getVideoUrl().setValue(null);
        model.createIdea("rm1", "Title", "content");
        Server.await(() -> model.getStatus().getValue() == IdeaViewModel.Status.Error);
    }

    @Test
    public void restServicesTellTheFailuresApart() throws Exception {
        List<String> calls = new ArrayList<>();
        ISuccessInterface listener = new ISuccessInterface() {
            public void onSuccess() { calls.add("success"); }
            public void onNetworkFailure() { calls.add("network"); }
            public void onAuthenticationFailure() { calls.add("401"); }
            public void onForbiddenFailure() { calls.add("403"); }
            public void onNeedToConfirmMail(String u, String e, String a, String r) { calls.add("mail"); }
            public void onUserNoLongerExists() { calls.add("gone"); }
            public void onUserBanned() { calls.add("banned"); }
            public void onUnknownFailure(Exception e) { calls.add("unknown"); }
        };
        // Each status must reach its own callback: 401 and 403 their dedicated ones, and 500 the
        // unknown-failure callback.
        for (int status : new int[]{401, 403, 500}) {
            server.failNextWith(status);
            RestServices.getInstance().updateIdea("i1", CreateIdeaMultipartFactory.update("T", "c", null, null), listener);
            // Each request must produce exactly one callback.
            Server.await(() -> calls.size() == 1);
            // Removing it empties the list, so the next round waits for a fresh callback.
            assertEquals(status == 500 ? "unknown" : String.valueOf(status), calls.remove(0));
        }
        // With the server gone, the request cannot connect and must land in onNetworkFailure.
        server.shutdown();
        RestServices.getInstance().updateIdea("i1", CreateIdeaMultipartFactory.update("T", "c", null, null), listener);
        Server.await(() -> calls.size() == 1);
        assertEquals("network", calls.get(0));
    }

    @Test
    public void commentsPageAndANewCommentIsStored() throws Exception {
        IdeaCommentsViewModel model = new IdeaCommentsViewModel("i1");
        Server.await(() -> model.getStatus().getValue() == IdeaCommentsViewModel.Status.Success);
        // The first page has two comments and points to page 2.
        assertEquals(2, model.getComments().getValue().size());
        assertEquals(Integer.valueOf(2), model.getPagination().getValue().getNextPage());

        // a failed page leaves pagination alone, so the retry asks for the same page
        server.failNextWith(500);
        model.loadComments();
        Server.await(() -> model.getStatus().getValue() == IdeaCommentsViewModel.Status.Error);
        model.loadComments();
        Server.await(() -> model.getStatus().getValue() == IdeaCommentsViewModel.Status.Success);
        // The retry asked for page 2 and appended its one comment after the first two.
        assertEquals(3, model.getComments().getValue().size());
        assertEquals("The second one", model.getComments().getValue().get(2).getContent());
        // A null next page means the last page has been loaded.
        assertNull(model.getPagination().getValue().getNextPage());

        model.addComment("Count me in");
        Server.await(() -> model.getAddCommentResult().getValue().getStatus() == Resource.Status.SUCCESS);
        // Reloading the idea shows the stored comment count of 4.
        assertEquals(4, load("i1").getCommentsCount());
    }

    @Test
    public void roomsListOnlyPublicOnesAndForbiddenStandsApart() throws Exception {
        RoomsViewModel model = new RoomsViewModel();
        Server.await(() -> model.getStatus().getValue() == RoomsViewModel.Status.Success);
        List<String> names = new ArrayList<>();
        for (Room room : model.getPublicRooms().getValue()) {
            names.add(room.getName());
        }
        // Only these two rooms are listed, in this order.
        assertEquals(List.of("Sustainability", "General"), names);

        server.failNextWith(403);
        // A new model for each case, since each construction makes its own request.
        RoomsViewModel forbidden = new RoomsViewModel();
        Server.await(() -> forbidden.getStatus().getValue() == RoomsViewModel.Status.Forbidden);
        server.failNextWith(500);
        RoomsViewModel failed = new RoomsViewModel();
        // A 500 is reported as Error, apart from the Forbidden status that a 403 gives.
        Server.await(() -> failed.getStatus().getValue() == RoomsViewModel.Status.Error);
    }
}
