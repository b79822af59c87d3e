/*
 * Delivers an idea's paginated comments on success, or an error without details.
 */
package com.welmelio.guudjob.data.network.response

import com.welmelio.guudjob.android.models.IdeaCommentsPaginated

interface GetIdeaCommentsCallback {
    fun onSuccess(ideaCommentsPaginated: IdeaCommentsPaginated)
    fun onError()
}
