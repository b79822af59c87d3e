/*
 * Maps a NegativeRatingToEmployeeNotification to a row with a constant title and a description
 * built from the rated user's name and then the company name; tapping opens the rating by its id.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.content.Context;
import android.text.TextUtils;

import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.android.models.notification.NegativeRatingToEmployeeNotification;
import navigation.NotificationListener;

class NegativeRatingItem extends NotificationItem {

    NegativeRatingItem(NegativeRatingToEmployeeNotification notification) {
        super(notification);
    }

    @Override
    void navigate(NotificationListener listener) {
        // Unlike the other rating rows shown here, navigation is skipped quietly when there is no
        // listener or the stored notification is of another type.
        if (listener != null && notification instanceof NegativeRatingToEmployeeNotification) {
            String ratingId = ((NegativeRatingToEmployeeNotification) notification).getRatingId();
            // A null or empty rating id also means nothing is opened.
            if (!TextUtils.isEmpty(ratingId)) {
                listener.openRating(ratingId);
            }
        }
    }

    @Override
    String description(Context context) {
        return context.getString(R.string.notification_description_negative_rating_to_employee,
                ((NegativeRatingToEmployeeNotification) notification).getRatedUserName(),
                ((NegativeRatingToEmployeeNotification) notification).getCompanyName());
    }

    @Override
    String title(Context context) {
        return context.getString(R.string.notification_title_negative_rating_to_employee);
    }
}
