package com.welmelio.guudjob.userinterface.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.guudjob.constructoresculturaargos.R;

import popup.PopupUtils;

/**
 * Warning for user as to whether the data you are sharing on the profile edition
 * fragment are going to be public or private.
 */
public class PrivateWarningView extends FrameLayout {

    public PrivateWarningView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupView(context);
    }

    private void setupView(Context context) {
        View.inflate(context, R.layout.view_private_warning, this);
        // Binding must follow inflation, because the icon it looks up only exists after the layout
        // is inflated.
        ButterKnife.bind(this);
    }

    private void showPrivacyWarning() {
        String description = getResources()
                .getString(R.string.privacy_warning_content);

        PopupUtils.showTooltip(this, description);
    }

    @OnClick(R.id.private_warning_icon)
    void onIconClick() {
        showPrivacyWarning();
    }
}
