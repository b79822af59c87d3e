/*
 * Extends the Material text input layout with a helper text that fades in and out and an optional
 * clear button that shows only while the field holds text. The constructor reads the helper text,
 * its color and the clear-button flag from XML attributes. addView catches the EditText, to show
 * pending helper text, and any FrameLayout child, as the button's container. onFinishInflate then
 * adds a text watcher, inserts the button and sets its first visibility, so the button exists only
 * for inflated layouts. Helper text and error display exclude each other: enabling one disables
 * the other, and turning the error off restores the saved helper text.
 */
package com.welmelio.guudjob.userinterface.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.guudjob.constructoresculturaargos.R;

import java.lang.ref.WeakReference;

import interpolator.HelperTextInterpolator;
import utils.LayoutManagerUtils;

/**
 * Wrapper around <a href="https://developer.android.com/reference/android/support/design/widget/TextInputLayout">TextInputLayout</a>
 * with support for an animated helper text and an optional clear button.
 */
public class EnhacedTextInputLayout extends TextInputLayout {

    /**
     * Tracks whether helperTextView exists and is attached, not whether text is showing.
     */
    private boolean helperTextEnabled = false;
    /**
     * Local copy of the error state, compared in both setters to break their mutual calls.
     */
    private boolean errorEnabled = false;

    private boolean clearButtonEnabled = false;
    private ImageView clearButton;
    /**
     * The FrameLayout child most recently added through addView; the clear button is inserted into
     * it.
     */
    private FrameLayout endContainer;

    private ColorStateList helperTextColor;
    /**
     * Kept even while an error is shown, so disabling the error can bring the same helper text
     * back.
     */
    private CharSequence helperText;
    private TextView helperTextView;

    /**
     * Shared by all instances, since one interpolator can drive every fade.
     */
    static final Interpolator animationInterpolator = new HelperTextInterpolator();

    public EnhacedTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The TypedArray must be recycled, so the reads sit in a try with recycle in finally,
        // which runs even if a read throws.
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.EnhacedTextInputLayout, 0, 0);
        try {
            helperTextColor = styledAttributes.getColorStateList(R.styleable.EnhacedTextInputLayout_etilHelperTextColor);
            helperText = styledAttributes.getText(R.styleable.EnhacedTextInputLayout_etilHelperText);

            clearButtonEnabled = styledAttributes.getBoolean(R.styleable.EnhacedTextInputLayout_etilClearButtonEnabled, false);
        } finally {
            styledAttributes.recycle();
        }
    }

    private void clearText() {
        TextView editText = getEditText();
        if (editText != null) {
            editText.setText("");
        }
    }

    private void hideClearButton() {
        // The visibility check stops repeated empty-text events from replaying the fade-out;
        // INVISIBLE keeps the button's space, and showClearButton looks for exactly that state.
        if (clearButton != null && clearButton.getVisibility() == View.VISIBLE) {
            clearButton.setAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
            clearButton.setVisibility(View.INVISIBLE);
        }
    }

    private void addTextWatcher() {
        EditText editText = getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new TextChangeWatcher(this));
        }
    }

    private void addClearButton() {
        if (endContainer != null) {
            // Without a container nothing is created, and clearButton stays null, which the show
            // and hide checks allow for.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;

            clearButton = new ImageView(getContext());
            clearButton.setImageResource(R.drawable.ic_cancel_black_24dp);

            int color = LayoutManagerUtils.getColor(R.color.gdj_material_grey_300);
            // setImageTintList exists only from Lollipop; older versions tint through a color
            // filter that keeps the icon's shape and paints it in the same grey.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                clearButton.setImageTintList(ColorStateList.valueOf(color));
            } else {
                clearButton.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }

            // Index is the container's child count minus one, so the button goes before its last
            // child: with 2 children it lands at index 1. With an empty container the index is -1,
            // which appends.
            endContainer.addView(clearButton, endContainer.getChildCount() - 1, lp);
            // Starts INVISIBLE so that the first showClearButton, which only acts on INVISIBLE,
            // can fade it in.
            clearButton.setVisibility(View.INVISIBLE);
            clearButton.setOnClickListener(new ClearButtonListener(this));
        }
    }

    private void showClearButton() {
        if (clearButton != null && clearButton.getVisibility() == View.INVISIBLE) {
            clearButton.setAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    private void updateClearButton() {
        EditText editText = getEditText();
        if (editText != null) {
            Editable text = editText.getText();
            // Hidden when the feature is off or the text is null or empty; e.g. typing "a" shows
            // it, deleting that one character hides it.
            if (!clearButtonEnabled || (text == null || text.toString().isEmpty())) {
                hideClearButton();
            } else {
                showClearButton();
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        if (child instanceof EditText) {
            // Shows the helper text once the EditText has been added.
            if (!TextUtils.isEmpty(helperText)) {
                setHelperText(helperText);
            }
        }

        if (child instanceof FrameLayout) {
            // Holds a reference so the clear button can be added to it.
            endContainer = (FrameLayout) child;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The watcher must be added before the button exists; the updateClearButton call then
        // matches the initial visibility to any text set in XML.
        addTextWatcher();
        addClearButton();
        updateClearButton();
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        // Returning on an unchanged state also ends the recursion when setHelperTextEnabled(true)
        // calls back here.
        if (errorEnabled == enabled) {
            return;
        }

        errorEnabled = enabled;

        // errorEnabled is already updated, so the nested setHelperTextEnabled(false) only removes
        // the helper view and does not call back.
        if (enabled && helperTextEnabled) {
            setHelperTextEnabled(false);
        }

        super.setErrorEnabled(enabled);

        // This re-enables the helper through setHelperText, which is why setHelperTextEnabled
        // rechecks its flag after calling here.
        if (!enabled && !TextUtils.isEmpty(helperText)) {
            setHelperText(helperText);
        }
    }

    @Override
    public void setHelperText(CharSequence helperText) {
        this.helperText = helperText;

        // With helper text off and no text to show, nothing is created; non-empty text enables it,
        // which also turns any error off.
        if (!helperTextEnabled) {
            if (TextUtils.isEmpty(helperText)) {
                return;
            } else {
                setHelperTextEnabled(true);
            }
        }

        if (!TextUtils.isEmpty(helperText)) {
            helperTextView.setText(helperText);

            helperTextView.setVisibility(View.VISIBLE);
            // Each non-empty call restarts from fully transparent, so replacing the text fades the
            // new text in over 200 ms.
            ViewCompat.setAlpha(helperTextView, 0f);
            // Clearing the listener drops any end callback left by a fade-out, so it won't blank
            // and hide the text just set.
            ViewCompat.animate(helperTextView)
                    .alpha(1f)
                    .setDuration(200)
                    .setInterpolator(animationInterpolator)
                    .setListener(null)
                    .start();
        } else {
            // Only a visible helper fades out; the text is cleared and the view hidden once the
            // animation ends.
            if (helperTextView.getVisibility() == View.VISIBLE) {
                ViewCompat.animate(helperTextView)
                        .alpha(0f)
                        .setDuration(200)
                        .setInterpolator(animationInterpolator)
                        .setListener(new ViewPropertyAnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(View view) {
                                ((TextView) view).setText(null);
                                view.setVisibility(View.INVISIBLE);
                            }
                        })
                        .start();
            }
        }


        // Sent after every call, even when nothing visibly changed, so accessibility services
        // re-read the layout.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }

    @Override
    public void setHelperTextEnabled(boolean enabled) {
        if (helperTextEnabled == enabled) {
            return;
        }

        // Turning the error off can re-enter this method through setHelperText and create the view
        // before control returns here.
        if (enabled && errorEnabled) {
            setErrorEnabled(false);
        }

        // After that re-entry helperTextEnabled may already equal enabled, and this recheck keeps
        // a second view from being created.
        if (helperTextEnabled != enabled) {
            if (enabled) {
                if (helperTextView == null) {
                    helperTextView = new TextView(getContext());

                    helperTextView.setTextAppearance(getContext(), R.style.HelperTextAppearance);
                    if (helperTextColor != null) {
                        helperTextView.setTextColor(helperTextColor);
                    }

                    // Added hidden; setHelperText makes it visible when there is text.
                    helperTextView.setVisibility(View.INVISIBLE);
                    addView(helperTextView);

                    // Aligns the helper text's start and end with the EditText's padding and
                    // copies its bottom padding; skipped when no EditText exists yet.
                    if (helperTextView != null && getEditText() != null) {
                        ViewCompat.setPaddingRelative(helperTextView, ViewCompat.getPaddingStart(getEditText()),
                                0, ViewCompat.getPaddingEnd(getEditText()),
                                getEditText().getPaddingBottom());
                    }
                }
            } else {
                // Disabling drops the view entirely, so the next enable builds a fresh one with
                // the current color and padding.
                removeView(helperTextView);
                helperTextView = null;
            }

            this.helperTextEnabled = enabled;
        }
    }

    /**
     * Listener that clears the current text of its {@link EditText}.
     */
    private static class ClearButtonListener implements View.OnClickListener {

        /**
         * Weak, so once the layout is gone a click does nothing instead of reaching it.
         */
        private final WeakReference<EnhacedTextInputLayout> layoutRef;

        @Override
        public void onClick(View view) {
            EnhacedTextInputLayout layout = layoutRef.get();
            if (layout != null) {
                layout.clearText();
            }
        }

        private ClearButtonListener(EnhacedTextInputLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }
    }

    /**
     * {@link TextWatcher} for an {@link EditText} that calls back {@link EnhacedTextInputLayout}
     * in order to recheck if the clear button should be shown or hidden.
     */
    private static class TextChangeWatcher implements TextWatcher {

        private final WeakReference<EnhacedTextInputLayout> layoutRef;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each edit re-evaluates the button, as long as the layout is still reachable.
            EnhacedTextInputLayout layout = layoutRef.get();
            if (layout != null) {
                layout.updateClearButton();
            }
        }

        private TextChangeWatcher(EnhacedTextInputLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }
    }
}
