/*
 * Re-rating variant of InternalRatingItem: title and tap behaviour are inherited, and only the
 * description switches to the re-rating resource. The cast in description holds because the
 * constructor only accepts an InternalReRatingNotification.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.content.Context;

import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.android.models.notification.InternalReRatingNotification;

class InternalReRatingItem extends InternalRatingItem {

    InternalReRatingItem(InternalReRatingNotification notification) {
        super(notification);
    }

    @Override
    String description(Context context) {
        return context.getString(R.string.notification_description_internal_re_rating,
                ((InternalReRatingNotification) notification).getUserFullName());
    }
}
