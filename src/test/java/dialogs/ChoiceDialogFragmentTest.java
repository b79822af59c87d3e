/*
 * Shows a ChoiceDialogFragment with three strings and taps its second row. The listener must get
 * that row's position and text, and both the dialog and the fragment must be gone afterwards.
 */
package dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChoiceDialogFragmentTest {

    @Test
    public void tappingARowReportsItsPositionAndTextAndCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> picked = new ArrayList<>();
        ChoiceDialogFragment dialog = ChoiceDialogFragment.Companion.newInstance(Arrays.asList("red", "green", "blue"));
        dialog.setListener((position, item) -> picked.add(position + ":" + item));
        dialog.show(activity.getSupportFragmentManager(), "choice");
        // Idling lets the show transaction commit so that the dialog exists.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog shown = (AlertDialog) dialog.getDialog();
        ListView list = shown.getListView();
        // Clicks position 1 with a row view from the dialog's own adapter and an id of 1.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one pick is reported, as position and text.
        assertEquals(Arrays.asList("1:green"), picked);
        assertFalse(shown.isShowing());
        // Dismissal also removed the fragment from the manager.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("choice"));
    }
}
