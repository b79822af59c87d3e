/*
 * ButterKnife binding for PrivateWarningView. It finds the warning icon by id and routes its
 * clicks to onIconClick. unbind detaches the click listener and drops both references. A second
 * unbind throws, because target is already null.
 */
package com.welmelio.guudjob.userinterface.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.guudjob.constructoresculturaargos.R;

public class PrivateWarningView_ViewBinding implements Unbinder {
    private PrivateWarningView target;
    private View iconView;

    public PrivateWarningView_ViewBinding(PrivateWarningView target, View view) {
        this.target = target;

        // findRequiredView throws when the id is missing, and the description names the method
        // that needed the view.
        View icon = Utils.findRequiredView(view, R.id.private_warning_icon, "method 'onIconClick'");
        this.iconView = icon;
        // A debouncing listener drops clicks that arrive in quick succession, so one tap opens one
        // tooltip.
        icon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onIconClick();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes any later unbind throw instead of running twice.
        target = null;

        iconView.setOnClickListener(null);
        iconView = null;
    }
}
