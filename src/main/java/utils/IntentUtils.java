/*
 * Launches an external viewer for a link.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * Opens the url in the app that views it.
     */
    public static void openLink(Context context, String url) {
        // If no installed app can handle the Uri, startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
