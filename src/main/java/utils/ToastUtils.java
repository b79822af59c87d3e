/*
 * Shows short toasts from string resources for fragments.
 */
package utils;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * Shows the message briefly over the screen that holds the fragment.
     */
    public static void show(@NonNull Fragment fragment, @StringRes int resId) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // may be called only while it is attached.
        Toast.makeText(fragment.requireContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
