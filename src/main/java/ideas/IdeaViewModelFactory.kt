/*
 * Builds an IdeaViewModel with its default Validator, whatever modelClass is requested.
 */
package ideas

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class IdeaViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return IdeaViewModel() as T
    }
}
