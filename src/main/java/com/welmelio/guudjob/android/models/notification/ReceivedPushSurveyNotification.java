/*
 * Parsed from type received_push_survey. Gson writes the private fields straight from the JSON
 * keys of the same names, and the class offers only getters, so other code has no setter to change
 * them. anonymous is false when the key is absent.
 */
package com.welmelio.guudjob.android.models.notification;

/**
 * A push survey sent to the user. firstBlockId is the survey's first question block.
 */
public class ReceivedPushSurveyNotification extends UserNotification {

    private String surveyId;
    private String firstBlockId;
    private String name;
    private boolean anonymous;

    public String getSurveyId() {
        return surveyId;
    }

    public String getFirstBlockId() {
        return firstBlockId;
    }

    public String getName() {
        return name;
    }

    public boolean getAnonymous() {
        return anonymous;
    }
}
