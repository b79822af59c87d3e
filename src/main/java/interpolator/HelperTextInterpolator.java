/*
 * Maps input t to 1 - (1 - t)², so 0 gives 0, 0.5 gives 0.75 and 1 gives 1.
 */
package interpolator;

import android.view.animation.Interpolator;

/**
 * Starts fast and slows down towards the end, for the helper text fade.
 */
public class HelperTextInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        float rest = 1f - input;
        return 1f - rest * rest;
    }
}
