/*
 * Converts UserNotification models into list rows: createItem picks the row class with an ordered
 * instanceof chain, createItems applies it to each notification and drops any it cannot convert,
 * and createItemsWithFooter appends a FooterItem after them. The first matching branch wins, so a
 * subtype has to be tested before its parent type. Conversion failures are logged under TAG and
 * never reach the caller, so the result can be shorter than the input but keeps the input order.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import com.welmelio.guudjob.android.models.notification.AckLeftFirstNotification;
import com.welmelio.guudjob.android.models.notification.AckLeftSecondNotification;
import com.welmelio.guudjob.android.models.notification.AckLikedNotification;
import com.welmelio.guudjob.android.models.notification.AckRepliedNotification;
import com.welmelio.guudjob.android.models.notification.AcknowledgementReceivedNotification;
import com.welmelio.guudjob.android.models.notification.AdminSubmittedIdeaNotification;
import com.welmelio.guudjob.android.models.notification.AlmostNextLevelNotification;
import com.welmelio.guudjob.android.models.notification.CommentedOnIdeaNotification;
import com.welmelio.guudjob.android.models.notification.CompanyRepliedToRatingNotification;
import com.welmelio.guudjob.android.models.notification.EmployeeTrainingAvailableNotification;
import com.welmelio.guudjob.android.models.notification.EmployeeWasEvaluatedNotification;
import com.welmelio.guudjob.android.models.notification.EvaluationResultsReadyNotification;
import com.welmelio.guudjob.android.models.notification.GroupAcknowledgementLikeNotification;
import com.welmelio.guudjob.android.models.notification.GroupAcknowledgementReceivedNotification;
import com.welmelio.guudjob.android.models.notification.InternalInvitationReceivedNotification;
import com.welmelio.guudjob.android.models.notification.InternalPrivateRatingNotification;
import com.welmelio.guudjob.android.models.notification.InternalPrivateReRatingNotification;
import com.welmelio.guudjob.android.models.notification.InternalRatingLikedNotification;
import com.welmelio.guudjob.android.models.notification.InternalRatingNotification;
import com.welmelio.guudjob.android.models.notification.InternalReRatingNotification;
import com.welmelio.guudjob.android.models.notification.NegativeRatingToEmployeeNotification;
import com.welmelio.guudjob.android.models.notification.NewChatUserNotification;
import com.welmelio.guudjob.android.models.notification.NewIdeaCreatedNotification;
import com.welmelio.guudjob.android.models.notification.NewOnboardingCreatedNotification;
import com.welmelio.guudjob.android.models.notification.NewRoomNotification;
import com.welmelio.guudjob.android.models.notification.OpenRatingLikedNotification;
import com.welmelio.guudjob.android.models.notification.OpenRatingSentNotification;
import com.welmelio.guudjob.android.models.notification.PeerReceivedInternalRecognitionNotification;
import com.welmelio.guudjob.android.models.notification.PerformanceSurvey15DaysLeftNotification;
import com.welmelio.guudjob.android.models.notification.PerformanceSurveyAboutYouNotification;
import com.welmelio.guudjob.android.models.notification.PerformanceSurveyAvailableNotification;
import com.welmelio.guudjob.android.models.notification.PerformanceSurveyCreatedWithLinkNotification;
import com.welmelio.guudjob.android.models.notification.PerformanceSurveyEndPeriodWithLinkNotification;
import com.welmelio.guudjob.android.models.notification.PerformanceSurveyNewPeriodNotification;
import com.welmelio.guudjob.android.models.notification.PerformanceSurveyStartPeriodWithLinkNotification;
import com.welmelio.guudjob.android.models.notification.ReceivedPushSurveyNotification;
import com.welmelio.guudjob.android.models.notification.RegularRatingLikedNotification;
import com.welmelio.guudjob.android.models.notification.RegularRatingUserNotification;
import com.welmelio.guudjob.android.models.notification.ReplyToRatingUserNotification;
import com.welmelio.guudjob.android.models.notification.SomeoneCompletedSelfEvaluationNotification;
import com.welmelio.guudjob.android.models.notification.UpdateRatingUserNotification;
import com.welmelio.guudjob.android.models.notification.UserNotification;
import com.welmelio.guudjob.android.models.notification.VotedOnIdeaNotification;
import com.welmelio.guudjob.android.models.notification.WeeklySummaryNotification;

import logging.AppLogger;

import java.util.ArrayList;
import java.util.List;

class NotificationItemFactory {

    /**
     * Log tag passed with every exception logged when a notification is skipped.
     */
    private static final String TAG = "NotificationItemFactory";

    /**
     * Returns a new row for one notification or throws for any type the chain does not list; a
     * null notification fails every instanceof test and ends in the same exception.
     */
    private static BaseNotificationItem createItem(UserNotification notification) throws Exception {

        // Declared as NotificationItem, so every branch must build a subclass of it; FooterItem,
        // only a BaseNotificationItem, cannot come from here.
        NotificationItem item;

        // The resulting row reads nothing from the notification for its texts and opens the
        // notification screen when tapped.
        if (notification instanceof AlmostNextLevelNotification) {
            item = new AlmostNextLevelItem((AlmostNextLevelNotification) notification);
        } else if (notification instanceof InternalPrivateReRatingNotification) {
            item = new InternalPrivateReRatingItem((InternalPrivateReRatingNotification) notification);
        } else if (notification instanceof InternalPrivateRatingNotification) {
            item = new InternalPrivateRatingItem((InternalPrivateRatingNotification) notification);
        } else if (notification instanceof InternalReRatingNotification) {
            item = new InternalReRatingItem((InternalReRatingNotification) notification);
        } else if (notification instanceof InternalRatingNotification) {
            item = new InternalRatingItem((InternalRatingNotification) notification);
        } else if (notification instanceof NewChatUserNotification) {
            item = new NewChatNotificationItem((NewChatUserNotification) notification);
        } else if (notification instanceof RegularRatingUserNotification) {
            item = new RegularRatingItem((RegularRatingUserNotification) notification);
        } else if (notification instanceof ReplyToRatingUserNotification) {
            item = new ReplyToRatingItem((ReplyToRatingUserNotification) notification);
        } else if (notification instanceof UpdateRatingUserNotification) {
            item = new UpdateRatingItem((UpdateRatingUserNotification) notification);
        } else if (notification instanceof NegativeRatingToEmployeeNotification) {
            item = new NegativeRatingItem((NegativeRatingToEmployeeNotification) notification);
        } else if (notification instanceof CompanyRepliedToRatingNotification) {
            item = new CompanyRepliedToRatingItem((CompanyRepliedToRatingNotification) notification);
        } else if (notification instanceof WeeklySummaryNotification) {
            item = new WeeklySummaryNotificationMessage((WeeklySummaryNotification) notification);
        } else if (notification instanceof RegularRatingLikedNotification) {
            item = new RegularRatingLikedItem((RegularRatingLikedNotification) notification);
        } else if (notification instanceof OpenRatingLikedNotification) {
            item = new OpenRatingLikedNotificationMessage((OpenRatingLikedNotification) notification);
        } else if (notification instanceof InternalRatingLikedNotification) {
            item = new InternalRatingLikedItem((InternalRatingLikedNotification) notification);
        } else if (notification instanceof InternalInvitationReceivedNotification) {
            item = new InternalInvitationReceivedItem((InternalInvitationReceivedNotification) notification);
        } else if (notification instanceof AcknowledgementReceivedNotification) {
            item = new AcknowledgementReceivedNotificationMessage((AcknowledgementReceivedNotification) notification);
        } else if (notification instanceof AckLikedNotification) {
            item = new AckLikedNotificationMessage((AckLikedNotification) notification);
        } else if (notification instanceof AckRepliedNotification) {
            item = new AckRepliedNotificationMessage((AckRepliedNotification) notification);
        } else if (notification instanceof OpenRatingSentNotification) {
            item = new OpenRatingSentNotificationMessage((OpenRatingSentNotification) notification);
        } else if (notification instanceof AckLeftFirstNotification) {
            item = new AckLeftFirstNotificationMessage((AckLeftFirstNotification) notification);
        } else if (notification instanceof AckLeftSecondNotification) {
            item = new AckLeftSecondNotificationMessage((AckLeftSecondNotification) notification);
        } else if (notification instanceof PerformanceSurveyAboutYouNotification) {
            item = new PerformanceSurveyAboutYouNotificationMessage((PerformanceSurveyAboutYouNotification) notification);
        } else if (notification instanceof PerformanceSurveyAvailableNotification) {
            item = new PerformanceSurveyAvailableNotificationMessage((PerformanceSurveyAvailableNotification) notification);
        } else if (notification instanceof PeerReceivedInternalRecognitionNotification) {
            item = new PeerReceivedInternalRecognitionNotificationMessage((PeerReceivedInternalRecognitionNotification) notification);
        } else if (notification instanceof PerformanceSurveyNewPeriodNotification) {
            item = new PerformanceSurveyNewPeriodItem((PerformanceSurveyNewPeriodNotification) notification);
        } else if (notification instanceof PerformanceSurvey15DaysLeftNotification) {
            item = new PerformanceSurvey15DaysLeftNotificationMessage((PerformanceSurvey15DaysLeftNotification) notification);
        } else if (notification instanceof SomeoneCompletedSelfEvaluationNotification) {
            item = new SomeoneCompletedSelfEvaluationItem((SomeoneCompletedSelfEvaluationNotification) notification);
        } else if (notification instanceof ReceivedPushSurveyNotification) {
            item = new ReceivedPushSurveyItem((ReceivedPushSurveyNotification) notification);
        } else if (notification instanceof VotedOnIdeaNotification) {
            item = new VotedOnIdeaNotificationMessage((VotedOnIdeaNotification) notification);
        } else if (notification instanceof CommentedOnIdeaNotification) {
            item = new CommentedOnIdeaItem((CommentedOnIdeaNotification) notification);
        } else if (notification instanceof AdminSubmittedIdeaNotification) {
            item = new AdminSubmittedIdeaItem((AdminSubmittedIdeaNotification) notification);
        } else if (notification instanceof NewRoomNotification) {
            item = new NewRoomNotificationMessage((NewRoomNotification) notification);
        } else if (notification instanceof EvaluationResultsReadyNotification) {
            item = new EvaluationResultsReadyItem((EvaluationResultsReadyNotification) notification);
        } else if (notification instanceof EmployeeWasEvaluatedNotification) {
            item = new EmployeeEvaluatedItem((EmployeeWasEvaluatedNotification) notification);
        } else if (notification instanceof EmployeeTrainingAvailableNotification) {
            item = new EmployeeTrainingAvailableItem((EmployeeTrainingAvailableNotification) notification);
        } else if (notification instanceof NewOnboardingCreatedNotification) {
            item = new NewOnboardingCreatedItem((NewOnboardingCreatedNotification) notification);
        } else if (notification instanceof NewIdeaCreatedNotification) {
            item = new NewIdeaCreatedItem((NewIdeaCreatedNotification) notification);
        } else if (notification instanceof PerformanceSurveyCreatedWithLinkNotification) {
            item = new PerformanceSurveyCreatedWithLinkNotificationMessage((PerformanceSurveyCreatedWithLinkNotification) notification);
        } else if (notification instanceof PerformanceSurveyStartPeriodWithLinkNotification) {
            item = new PerformanceSurveyStartPeriodItem((PerformanceSurveyStartPeriodWithLinkNotification) notification);
        } else if (notification instanceof PerformanceSurveyEndPeriodWithLinkNotification) {
            item = new PerformanceSurveyEndPeriodItem((PerformanceSurveyEndPeriodWithLinkNotification) notification);
        } else if (notification instanceof GroupAcknowledgementReceivedNotification) {
            item = new GroupAcknowledgementReceivedItem((GroupAcknowledgementReceivedNotification) notification);
        } else if (notification instanceof GroupAcknowledgementLikeNotification) {
            item = new GroupAcknowledgementLikeItem((GroupAcknowledgementLikeNotification) notification);
        } else {
            throw new Exception("unknown notification");
        }
        // Widened to BaseNotificationItem on return; never null, since every path either assigns
        // item or throws.
        return item;
    }

    static List<BaseNotificationItem> createItems(List<UserNotification> notifications) {
        // Capacity is sized for one row per notification, though skipped ones leave it shorter; a
        // null list throws NullPointerException here before any conversion.
        List<BaseNotificationItem> items = new ArrayList<>(notifications.size());
        for (UserNotification notification : notifications) {
            // The try sits inside the loop so one bad notification is dropped alone and the others
            // still convert, in input order.
            try {
                items.add(createItem(notification));
            } catch (Exception e) {
                // Logged and swallowed: the caller learns of the failure only through the missing
                // row.
                AppLogger.INSTANCE.logException(TAG, e);
            }
        }
        // Example: three notifications whose second matches no branch give two rows, the first and
        // the third, in that order.
        return items;
    }

    static List<BaseNotificationItem> createItemsWithFooter(List<UserNotification> notifications) {
        // The footer is added after conversion, so it is always last and present even for an empty
        // input, which yields a list holding only the FooterItem.
        List<BaseNotificationItem> items = createItems(notifications);
        // With the three-notification example above, the result has three entries: two rows and
        // the footer.
        items.add(new FooterItem());
        return items;
    }
}
