/*
 * Reads the idea id from the intent, using an empty string if it is missing. It gets an
 * IdeaCommentsViewModel built by a factory for that id, then binds each successful idea result
 * into the container through IdeaItemHelper in FULL mode. Other statuses are ignored, so the last
 * bound idea stays shown.
 */
package com.welmelio.guudjob.userinterface.ideas

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.Idea
import ideas.IdeaCommentsViewModel
import ideas.IdeaCommentsViewModelFactory
import repository.Resource

/**
 * One idea in full: its text or admin HTML, author, media, counts and vote toggles.
 */
class IdeaActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_IDEA_ID = "idea_id_extra"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_idea)
        val ideaId = intent.getStringExtra(EXTRA_IDEA_ID) ?: ""
        // ViewModelProvider keeps the view model across configuration changes, so the factory runs
        // only on first creation.
        val viewModel = ViewModelProvider(this, IdeaCommentsViewModelFactory(ideaId)).get(IdeaCommentsViewModel::class.java)
        val helper = IdeaItemHelper(findViewById(R.id.ideaContainer), IdeaItemHelper.DisplayMode.FULL)

        viewModel.ideaResult.observe(this) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                helper.bind(resource.data as Idea)
            }
        }
    }
}
