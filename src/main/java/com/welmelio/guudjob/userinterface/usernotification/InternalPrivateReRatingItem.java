/*
 * Re-rating variant of InternalPrivateRatingItem that keeps the app-name title and tap behaviour
 * and changes only the description resource; its constructor compiles only because its
 * notification type is a subtype of InternalPrivateRatingNotification.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.content.Context;

import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.android.models.notification.InternalPrivateReRatingNotification;

class InternalPrivateReRatingItem extends InternalPrivateRatingItem {

    InternalPrivateReRatingItem(InternalPrivateReRatingNotification notification) {
        super(notification);
    }

    @Override
    String description(Context context) {
        return context.getString(R.string.notification_description_internal_private_re_rating);
    }
}
