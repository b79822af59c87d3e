/*
 * Trailing footer row: view type 1 sets it apart from NotificationItem rows, and taps do nothing.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import navigation.NotificationListener;

class FooterItem extends BaseNotificationItem {

    @Override
    int viewType() {
        return 1;
    }

    @Override
    void navigate(NotificationListener listener) {
        // #nothing
    }
}
