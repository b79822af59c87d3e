/*
 * Turns a CompanyRepliedToRatingNotification into a row titled with the company name, which the
 * description string also formats in; tapping opens the rating whose id the notification carries.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.content.Context;

import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.android.models.notification.CompanyRepliedToRatingNotification;
import navigation.NotificationListener;

class CompanyRepliedToRatingItem extends NotificationItem {

    CompanyRepliedToRatingItem(CompanyRepliedToRatingNotification notification) {
        super(notification);
    }

    @Override
    void navigate(NotificationListener listener) {
        // The cast holds because the only constructor accepts a CompanyRepliedToRatingNotification
        // and stores it in the inherited final field.
        listener.openRating(((CompanyRepliedToRatingNotification) notification).getRatingId());
    }

    @Override
    String description(Context context) {
        return context.getString(R.string.notification_description_company_replied_to_rating,
                ((CompanyRepliedToRatingNotification) notification).getCompanyName());
    }

    @Override
    String title(Context context) {
        return ((CompanyRepliedToRatingNotification) notification).getCompanyName();
    }
}
