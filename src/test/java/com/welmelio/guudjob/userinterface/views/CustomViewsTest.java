/*
 * Tests two custom views built directly in code inside a bare AppCompatActivity: the privacy
 * warning icon and its tooltip, and the input layout's helper text, error and clear button. find
 * walks the view tree looking for a view of an exact class and, optionally, an exact text. That is
 * how the tests reach the layout's inner helper TextView and clear ImageView.
 */
package com.welmelio.guudjob.userinterface.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.guudjob.constructoresculturaargos.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    private Activity activity;

    @Before
    public void setUp() {
        // A fresh, resumed activity hosts each view under test.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void tappingTheWarningIconShowsThePrivacyTooltip() {
        // Built with no attributes, as if inflated from a bare tag.
        PrivateWarningView view = new PrivateWarningView(activity, null);
        activity.setContentView(view);

        view.findViewById(R.id.private_warning_icon).performClick();

        // The latest popup shown by any view in the application, which here can only be the
        // tooltip.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(activity.getString(R.string.privacy_warning_content),
                ((TextView) popup.getContentView()).getText().toString());
    }

    @Test
    public void helperTextGivesWayToErrorsAndClearButtonFollowsTheText() {
        // The attributes are supplied as an AttributeSet rather than from XML.
        EnhacedTextInputLayout layout = new EnhacedTextInputLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.etilHelperText, "Use your work email")
                .addAttribute(R.attr.etilClearButtonEnabled, "true")
                .build());
        // what inflation does: children first, then onFinishInflate
        EditText editText = new EditText(activity);
        layout.addView(editText);
        layout.onFinishInflate();
        // Attached only after onFinishInflate, so the view is complete when it joins the window.
        activity.setContentView(layout);

        assertEquals(View.VISIBLE, helperView(layout, "Use your work email").getVisibility());
        layout.setError("Not an email");
        // While an error shows, the helper TextView is absent from the tree, not merely hidden.
        assertNull(helperView(layout, "Use your work email"));
        layout.setErrorEnabled(false);
        // Turning errors off brings the helper text back.
        assertEquals(View.VISIBLE, helperView(layout, "Use your work email").getVisibility());
        // an error while the cleared helper text still fades out
        layout.setHelperText("");
        layout.setError("Not an email");
        // Running the looper past 300 ms lets the fade finish; the error must still be showing
        // after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("Not an email", layout.getError().toString());

        // The clear button is the only view under the layout whose class is exactly ImageView.
        ImageView clear = find(layout, ImageView.class, null);
        // Invisible, not gone, while the field is empty.
        assertEquals(View.INVISIBLE, clear.getVisibility());
        editText.setText("ana@");
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", editText.getText().toString());
        // Clicking empties the field, and the empty field hides the button again.
        assertEquals(View.INVISIBLE, clear.getVisibility());
    }

    private static TextView helperView(ViewGroup root, String text) {
        return find(root, TextView.class, text);
    }

    /** The first view of exactly this class (and this text, if given) under root. */
    private static <T extends View> T find(ViewGroup root, Class<T> type, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            // The class must match exactly, so an EditText is not taken for the helper TextView.
            // The cast to TextView is reached only when text is given, which here means type is
            // TextView.
            if (child.getClass() == type
                    && (text == null || text.equals(((TextView) child).getText().toString()))) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                T found = find((ViewGroup) child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view under root matches.
        return null;
    }
}
