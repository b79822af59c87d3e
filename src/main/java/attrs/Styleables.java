package attrs;

import com.guudjob.constructoresculturaargos.R;

/**
 * Attribute sets read by the app's custom views.
 */
public final class Styleables {

    private Styleables() {
    }

    /**
     * EnhacedTextInputLayout's attributes: 0 clear button enabled, 1 helper text, 2 helper text
     * colour.
     */
    public static final int[] ENHACED_TEXT_INPUT_LAYOUT = R.styleable.EnhacedTextInputLayout;
}
