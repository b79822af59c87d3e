/*
 * One page of an idea's comments, plus the paging data for the next page.
 */
package com.welmelio.guudjob.android.models

data class IdeaCommentsPaginated(
    val ideaComments: List<IdeaComment>,
    val pagination: Pagination
)
