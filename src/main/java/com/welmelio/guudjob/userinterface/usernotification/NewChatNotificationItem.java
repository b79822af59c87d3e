/*
 * Notification entry for a new chat. Tapping it opens the chat by its id. Both the title and the
 * description use the other user's full name, and the description wraps the name in a string
 * resource. Every method casts the stored notification to NewChatUserNotification, which is the
 * only type this constructor accepts.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.content.Context;

import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.android.models.notification.NewChatUserNotification;

import navigation.NotificationListener;

/**
 * Notification item for a new chat.
 */
class NewChatNotificationItem extends NotificationItem {

    NewChatNotificationItem(NewChatUserNotification notification) {
        super(notification);
    }

    @Override
    void navigate(NotificationListener listener) {
        // Passes only the chat id; the listener decides how the chat screen is opened.
        listener.openChat(((NewChatUserNotification) notification).getChatId());
    }

    @Override
    String description(Context context) {
        // The full name fills the placeholder in the format string, so the text stays localized
        // while the name is inserted as given.
        return context.getString(R.string.notification_description_new_chat,
                ((NewChatUserNotification) notification).getUserFullName());
    }

    @Override
    String title(Context context) {
        return ((NewChatUserNotification) notification).getUserFullName();
    }
}
