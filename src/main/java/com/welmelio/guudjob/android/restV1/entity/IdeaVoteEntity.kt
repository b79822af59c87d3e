/*
 * Raw vote reply; IdeaMapper.transformVote turns each null into zero.
 */
package com.welmelio.guudjob.android.restV1.entity

data class IdeaVoteEntity(
    val value: Int?,
    val positiveVotesCount: Int?,
    val negativeVotesCount: Int?
)
