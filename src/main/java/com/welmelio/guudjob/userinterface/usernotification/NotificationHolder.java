package com.welmelio.guudjob.userinterface.usernotification;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import avatar.AvatarItem;
import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.userinterface.views.AvatarView;

/**
 * View holder for a single user notification
 */
class NotificationHolder extends BaseNotificationHolder {

    @BindView(R.id.notification_parent)
    View parentView;
    @BindView(R.id.notification_image)
    AvatarView imageView;
    @BindView(R.id.notification_title)
    TextView titleView;
    @BindView(R.id.notification_message)
    TextView messageView;

    /**
     * Binds the annotated views and the parent click handler to this holder's item view.
     */
    NotificationHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each bind step returns early when its view is absent or the item is not a NotificationItem.
     * In that case the view keeps whatever it last showed.
     */
    private void bindAvatar() {
        if (imageView == null || !(itemState instanceof NotificationItem)) {
            return;
        }
        final NotificationItem notItem = (NotificationItem) itemState;
        final AvatarItem avatarItem = new AvatarItem(notItem.getSenderName(), notItem.getImageUrl());
        imageView.setItem(avatarItem);
    }

    private void bindMessage() {
        if (messageView == null || !(itemState instanceof NotificationItem)) {
            return;
        }
        final NotificationItem notItem = (NotificationItem) itemState;
        final Context context = messageView.getContext();
        final CharSequence description = notItem.description(context);
        messageView.setText(description);
    }

    private void bindParentBackground() {
        if (parentView == null || !(itemState instanceof NotificationItem)) {
            return;
        }
        final NotificationItem notItem = (NotificationItem) itemState;
        parentView.setBackgroundResource(notItem.getBackground());
    }

    private void bindTitle() {
        if (titleView == null || !(itemState instanceof NotificationItem)) {
            return;
        }
        final NotificationItem notItem = (NotificationItem) itemState;
        final Context context = titleView.getContext();
        final CharSequence title = notItem.title(context);
        titleView.setText(title);
    }

    @Override
    protected void updateView() {
        bindParentBackground();
        bindAvatar();
        bindTitle();
        bindMessage();
    }

    @OnClick(R.id.notification_parent)
    void onParentClick() {
        // Clicks that arrive before a notification is bound are ignored.
        if (notification != null) {
            itemState.navigate(notification);
        }
    }
}
