/*
 * Each method is one destination; notification items call at most one of them from navigate,
 * passing ids taken from their notification.
 */
package navigation

/**
 * Where a tapped notification row goes; the notifications screen implements it.
 */
interface NotificationListener {
    fun openNotification()
    fun openRating(ratingId: String)
    fun openChat(roomId: String)
    fun openCompany(companyId: String)
    fun openAcknowledgement(gratitudeId: String)
    fun onAcknowledgementEdit(gratitudeId: String)
    fun openExternalLink(uri: String)
    fun openWebLink(url: String)
    fun openInternalInvitation()
    fun openSelfEvaluation(profileId: String)
    fun openSurvey(surveyId: String, surveyName: String)
    fun openWeeklySummary()
    fun openIdea(ideaId: String)
    fun openTraining(trainingId: String)
    fun openRoom(roomId: String)
    /**
     * Takes the same four values that PushSurveyActivity.startForResult puts into its intent,
     * without the request code.
     */
    fun openPushSurvey(surveyId: String, token: String, userFullName: String, isPrivate: Boolean)
    fun openPerformanceSurvey(surveyId: String)
}
