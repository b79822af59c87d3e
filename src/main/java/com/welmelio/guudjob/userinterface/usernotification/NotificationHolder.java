/*
 * Fills one notification row from the holder's current item and turns a tap on the row into
 * navigation. The constructor binds the four views; updateView then sets the background, avatar,
 * title and message in that order. Each of those steps does nothing unless its view is still bound
 * and the inherited item is a NotificationItem. A click on the parent view passes the inherited
 * listener to the item's navigate method.
 */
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

    NotificationHolder(View itemView) {
        super(itemView);
        // Binding fills the four annotated fields from itemView and wires taps on the parent view
        // to onParentClick.
        ButterKnife.bind(this, itemView);
    }

    private void bindAvatar() {
        // The fields become null after unbind, and the item may be a different kind, so this
        // returns early in both cases and leaves the view unchanged.
        if (imageView == null || !(item instanceof NotificationItem)) {
            return;
        }
        final NotificationItem notificationItem = (NotificationItem) item;
        // Sender name and image url both come from the same notification, so the avatar always
        // matches the row's sender.
        final AvatarItem avatarItem = new AvatarItem(notificationItem.getSenderName(), notificationItem.getImageUrl());
        imageView.setItem(avatarItem);
    }

    private void bindMessage() {
        if (messageView == null || !(item instanceof NotificationItem)) {
            return;
        }
        final NotificationItem notificationItem = (NotificationItem) item;
        final Context context = messageView.getContext();
        // The text is produced from a Context because description takes one, so it can be built
        // from resources at bind time.
        final CharSequence description = notificationItem.description(context);
        messageView.setText(description);
    }

    private void bindParentBackground() {
        if (parentView == null || !(item instanceof NotificationItem)) {
            return;
        }
        final NotificationItem notificationItem = (NotificationItem) item;
        // getBackground supplies a resource id, which setBackgroundResource loads as the drawable
        // for the whole row.
        parentView.setBackgroundResource(notificationItem.getBackground());
    }

    private void bindTitle() {
        if (titleView == null || !(item instanceof NotificationItem)) {
            return;
        }
        final NotificationItem notificationItem = (NotificationItem) item;
        final Context context = titleView.getContext();
        final CharSequence title = notificationItem.title(context);
        titleView.setText(title);
    }

    @Override
    protected void updateView() {
        // Background is set first, so the row's colour is in place before its content changes.
        bindParentBackground();
        bindAvatar();
        bindTitle();
        bindMessage();
    }

    @OnClick(R.id.notification_parent)
    void onParentClick() {
        // Clicks that arrive before a listener is handed over are ignored.
        if (listener != null) {
            item.navigate(listener);
        }
    }
}
