package com.welmelio.guudjob.android.models

/**
 * The current user's vote on an idea (1 like, -1 dislike, 0 none) with the idea's counts after it.
 */
data class IdeaVote(
    val value: Int,
    val positiveVotesCount: Int,
    val negativeVotesCount: Int
)
