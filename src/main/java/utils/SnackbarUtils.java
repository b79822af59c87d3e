/*
 * Shows long-lasting messages in a Snackbar.
 */
package utils;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarUtils {

    private SnackbarUtils() {
    }

    /**
     * Shows the message for a while at the bottom of the screen that holds the view.
     */
    public static void show(@NonNull View view, @NonNull String message) {
        // Snackbar.make walks up from the view to a suitable parent to attach to, so any view on
        // the screen will do.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
