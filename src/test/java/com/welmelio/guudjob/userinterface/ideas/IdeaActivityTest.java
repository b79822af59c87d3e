/*
 * Drives IdeaActivity against the stub server: how an idea is shown, how a reused view is rebound,
 * and how votes change the counts. open starts the activity with an idea id and waits until the
 * title shows, because the idea arrives asynchronously. Later requests in a test see the server's
 * changed state, so the order of steps matters.
 */
package com.welmelio.guudjob.userinterface.ideas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.android.models.Idea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;

import ideas.IdeaCommentsViewModel;
import ideas.IdeaViewModel;
import repository.Resource;
import stubs.StubServer;
import support.Server;

@RunWith(RobolectricTestRunner.class)
public class IdeaActivityTest {

    private StubServer server;
    private IdeaActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void open(String ideaId, String title) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdeaActivity.class).putExtra("idea_id_extra", ideaId);
        activity = Robolectric.buildActivity(IdeaActivity.class, intent).setup().get();
        // Waiting for the given title, not just any title, also lets a second open of another idea
        // wait for the new screen.
        Server.await(() -> text(R.id.txtIdeaTitle).equals(title));
    }

    @Test
    public void showsAUsersIdeaAndAnAdminsIdea() throws Exception {
        open("i1", "Standing desks");
        assertEquals("Let us try standing desks on the second floor.", text(R.id.txtIdeaContent));
        // The expected date is formatted with the same pattern and the default locale and time
        // zone, so the check holds on any machine.
        String date = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date.from(java.time.Instant.parse("2024-03-04T09:30:00Z")));
        assertEquals("Ana Garcia · Designer · " + date, text(R.id.txtUserData));
        assertEquals("2", text(R.id.txtLikeCount));
        assertEquals("1", text(R.id.txtDislikeCount));
        assertEquals("3", text(R.id.txtCommentsCount));
        // A plain-text idea keeps the web view hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.webview).getVisibility());

        // an admin's idea: company first, HTML in the web view, dislikes off
        open("i2", "Bike parking");
        assertTrue(text(R.id.txtUserData).startsWith("Acme Works · "));
        assertEquals("", text(R.id.txtIdeaContent));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.webview).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.dislikeGroup).getVisibility());

        // before API 26 too, the whole page reaches the web view
        int sdk = Build.VERSION.SDK_INT;
        // The lowered SDK level is restored in finally, so a failed open cannot leak it into later
        // tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            open("i2", "Bike parking");
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The page is read from the activity built under level 25. It must be base64 and must
        // decode as UTF-8 to the idea's HTML.
        ShadowWebView.LoadData page = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadData();
        assertEquals("base64", page.encoding);
        assertTrue(new String(Base64.getDecoder().decode(page.data), StandardCharsets.UTF_8).contains("<b>bike parking</b>"));
    }

    @Test
    public void aVideoIdeaReboundAsAnImageIdeaHidesThePlayButton() throws Exception {
        IdeaViewModel edit = new IdeaViewModel();
        // This update saves a video link on i1 on the stub server, so the later open shows the
        // play overlay.
        edit.getVideoUrl().setValue("https://videos.example.com/i1.mp4");
        edit.updateIdea("i1", "Standing desks", "Let us try standing desks on the second floor.");
        Server.await(() -> edit.getStatus().getValue() == IdeaViewModel.Status.Success);
        open("i1", "Standing desks");
        View overlay = activity.findViewById(R.id.playButtonOverlay);
        assertEquals(View.VISIBLE, overlay.getVisibility());

        IdeaCommentsViewModel model = new IdeaCommentsViewModel("i3");
        Server.await(() -> model.getIdeaResult().getValue().getStatus() == Resource.Status.SUCCESS);
        // Binding the image idea i3 into the same container must hide the overlay that the video
        // idea left visible.
        new IdeaItemHelper(activity.findViewById(R.id.ideaContainer), IdeaItemHelper.DisplayMode.FULL)
                .bind((Idea) model.getIdeaResult().getValue().getData());
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void votesChangeTheCountsAndARefusedVoteFlipsBack() throws Exception {
        open("i1", "Standing desks");
        ToggleButton like = activity.findViewById(R.id.toggleLike);
        ToggleButton dislike = activity.findViewById(R.id.toggleDislike);

        like.performClick();
        // Waiting for the button to be enabled again stands for waiting until the server's answer
        // is handled; the like count then goes from 2 to 3.
        Server.await(like::isEnabled);
        assertEquals("3", text(R.id.txtLikeCount));
        assertTrue(like.isChecked());

        // switching to a dislike replaces the like on the server
        dislike.performClick();
        Server.await(dislike::isEnabled);
        // Like goes back from 3 to 2, and dislike goes from 1 to 2.
        assertEquals("2", text(R.id.txtLikeCount));
        assertEquals("2", text(R.id.txtDislikeCount));
        assertFalse(like.isChecked());
        assertTrue(dislike.isChecked());

        server.failNextWith(500);
        like.performClick();
        // The toggle checks itself at once, before the server answers, and the refused request
        // unchecks it again with the counts unchanged.
        assertTrue(like.isChecked());
        Server.await(like::isEnabled);
        assertFalse(like.isChecked());
        assertTrue(dislike.isChecked());
        assertEquals("2", text(R.id.txtLikeCount));

        // removing the dislike
        dislike.performClick();
        // Clicking the checked dislike again removes the vote, so dislike goes from 2 to 1.
        Server.await(dislike::isEnabled);
        assertFalse(dislike.isChecked());
        assertEquals("1", text(R.id.txtDislikeCount));
    }
}
