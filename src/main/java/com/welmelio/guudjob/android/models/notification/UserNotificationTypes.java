/*
 * Turns one notification JSON object into its model. fromJson reads the type string, looks it up
 * in a table filled once when the class loads, and lets a shared Gson build that subclass from the
 * whole object. An absent, unknown or non-string type gives null rather than an exception, so
 * callers must skip nulls. A field of the wrong JSON kind still makes Gson throw
 * JsonSyntaxException.
 */
package com.welmelio.guudjob.android.models.notification;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The server's notification types: the string field "type" of each notification picks its model
 * class, and Gson fills that class from the rest of the JSON (field names are the JSON keys).
 */
public final class UserNotificationTypes {

    /**
     * One Gson serves every parse; Gson instances are thread-safe, so concurrent fromJson calls
     * can share it.
     */
    private static final Gson GSON = new Gson();
    /**
     * HashMap is not synchronized, but it is filled only in the static initializer, and class
     * initialization completes before any use, so later concurrent reads see the full table.
     */
    private static final Map<String, Class<? extends UserNotification>> TYPES = new HashMap<>();

    static {
        // Each key must equal the server's type string exactly, and a repeated key would replace
        // the earlier class. Some classes share a parent: internal_re_rating yields
        // InternalReRatingNotification, which is also an InternalRatingNotification.
        TYPES.put("ack_left_first", AckLeftFirstNotification.class);
        TYPES.put("ack_left_second", AckLeftSecondNotification.class);
        TYPES.put("ack_liked", AckLikedNotification.class);
        TYPES.put("ack_replied", AckRepliedNotification.class);
        TYPES.put("acknowledgement_received", AcknowledgementReceivedNotification.class);
        TYPES.put("admin_submitted_idea", AdminSubmittedIdeaNotification.class);
        TYPES.put("almost_next_level", AlmostNextLevelNotification.class);
        TYPES.put("commented_on_idea", CommentedOnIdeaNotification.class);
        TYPES.put("company_replied_to_rating", CompanyRepliedToRatingNotification.class);
        TYPES.put("employee_training_available", EmployeeTrainingAvailableNotification.class);
        TYPES.put("employee_was_evaluated", EmployeeWasEvaluatedNotification.class);
        TYPES.put("evaluation_results_ready", EvaluationResultsReadyNotification.class);
        TYPES.put("group_acknowledgement_like", GroupAcknowledgementLikeNotification.class);
        TYPES.put("group_acknowledgement_received", GroupAcknowledgementReceivedNotification.class);
        TYPES.put("internal_invitation_received", InternalInvitationReceivedNotification.class);
        TYPES.put("internal_private_rating", InternalPrivateRatingNotification.class);
        TYPES.put("internal_private_re_rating", InternalPrivateReRatingNotification.class);
        TYPES.put("internal_rating_liked", InternalRatingLikedNotification.class);
        TYPES.put("internal_rating", InternalRatingNotification.class);
        TYPES.put("internal_re_rating", InternalReRatingNotification.class);
        TYPES.put("negative_rating_to_employee", NegativeRatingToEmployeeNotification.class);
        TYPES.put("new_chat", NewChatUserNotification.class);
        TYPES.put("new_idea_created", NewIdeaCreatedNotification.class);
        TYPES.put("new_onboarding_created", NewOnboardingCreatedNotification.class);
        TYPES.put("new_room", NewRoomNotification.class);
        TYPES.put("open_rating_liked", OpenRatingLikedNotification.class);
        TYPES.put("open_rating_sent", OpenRatingSentNotification.class);
        TYPES.put("peer_received_internal_recognition", PeerReceivedInternalRecognitionNotification.class);
        TYPES.put("performance_survey_15_days_left", PerformanceSurvey15DaysLeftNotification.class);
        TYPES.put("performance_survey_about_you", PerformanceSurveyAboutYouNotification.class);
        TYPES.put("performance_survey_available", PerformanceSurveyAvailableNotification.class);
        TYPES.put("performance_survey_created_with_link", PerformanceSurveyCreatedWithLinkNotification.class);
        TYPES.put("performance_survey_end_period_with_link", PerformanceSurveyEndPeriodWithLinkNotification.class);
        TYPES.put("performance_survey_new_period", PerformanceSurveyNewPeriodNotification.class);
        TYPES.put("performance_survey_start_period_with_link", PerformanceSurveyStartPeriodWithLinkNotification.class);
        TYPES.put("received_push_survey", ReceivedPushSurveyNotification.class);
        TYPES.put("regular_rating_liked", RegularRatingLikedNotification.class);
        TYPES.put("regular_rating", RegularRatingUserNotification.class);
        TYPES.put("reply_to_rating", ReplyToRatingUserNotification.class);
        TYPES.put("someone_completed_self_evaluation", SomeoneCompletedSelfEvaluationNotification.class);
        TYPES.put("update_rating", UpdateRatingUserNotification.class);
        TYPES.put("voted_on_idea", VotedOnIdeaNotification.class);
        TYPES.put("weekly_summary", WeeklySummaryNotification.class);
    }

    /**
     * The class has no instances; it is used only through static lookup.
     */
    private UserNotificationTypes() {
    }

    /**
     * The model of one notification, or null when its type is missing or unknown.
     */
    public static UserNotification fromJson(JsonObject json) {
        // JsonObject.get returns null for an absent key and JsonNull for an explicit null; both
        // are caught here, because JsonNull is not a primitive.
        JsonElement type = json.get("type");
        // A number or boolean is a primitive too: getAsString turns 5 into "5", which finds no
        // entry and yields null.
        Class<? extends UserNotification> modelClass =
                type == null || !type.isJsonPrimitive() ? null : TYPES.get(type.getAsString());
        // Gson fills fields by name from the whole object and ignores keys no model declares, such
        // as type. Missing keys keep the Kotlin defaults, because classes whose parameters all
        // have defaults get a parameterless constructor.
        return modelClass == null ? null : GSON.fromJson(json, modelClass);
    }
}
