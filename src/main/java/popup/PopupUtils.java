/*
 * showTooltip builds a TextView in code, with the tooltip colour and padding from resources. It
 * shows the TextView in a focusable PopupWindow sized to its content and anchored below the view.
 */
package popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.guudjob.constructoresculturaargos.R;

public final class PopupUtils {

    private PopupUtils() {
    }

    /**
     * Shows the text in a small popup below the anchor. A tap outside closes it.
     */
    public static void showTooltip(View anchor, String text) {
        // The anchor's context supplies the colours and dimensions, so the tooltip resolves them
        // against the anchor's theme.
        Context context = anchor.getContext();
        TextView content = new TextView(context);
        content.setText(text);
        content.setTextColor(ContextCompat.getColor(context, R.color.tooltip_text));
        int padding = context.getResources().getDimensionPixelSize(R.dimen.tooltip_padding);
        content.setPadding(padding, padding, padding, padding);

        // The final true makes the popup focusable, so it takes touches and the back key while it
        // is open.
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.tooltip_background)));
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }
}
