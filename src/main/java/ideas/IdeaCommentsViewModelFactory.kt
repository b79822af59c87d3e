/*
 * Builds an IdeaCommentsViewModel bound to the given idea id, whatever modelClass is requested.
 */
package ideas

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class IdeaCommentsViewModelFactory(private val ideaId: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return IdeaCommentsViewModel(ideaId) as T
    }

}
