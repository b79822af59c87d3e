/*
 * Small helpers for lists and colours that need no view of their own.
 */
package utils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmelio.guudjob.Guudjob;

public final class LayoutManagerUtils {

    private LayoutManagerUtils() {
    }

    /**
     * True when the last item of the list is on screen.
     */
    public static boolean isScrolledToEnd(LinearLayoutManager layoutManager) {
        // A null manager gives false. With 20 items the last position is 19, so item 19 must be
        // visible. An empty list gives -1 on both sides and counts as scrolled to the end.
        return layoutManager != null
                && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1;
    }

    /**
     * A colour resource read with the application's context.
     */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(Guudjob.getContext(), colorRes);
    }
}
