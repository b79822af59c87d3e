/*
 * Runs a two-step flow for forming a group. Search results feed the adapter, chosen profiles
 * gather in TeldaDorViewModel, and the details fragment reads them back through the listener
 * properties. The next button opens the details step only with at least two people, and a
 * back-stack listener hides the search layout while that step is shown. Both view models come from
 * ViewModelProvider, so they outlive configuration changes.
 */
package teldador

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.Profile

/**
 * Group acknowledgement: people are searched and chosen first, then the group gets its name in
 * TeldaDorAddDetailsFragment.
 */
class GroupAcknowledgementActivity : AppCompatActivity(), TeldaDorAddDetailsFragment.AddDetailsListener,
        ProfileSelectorAdapter.ProfileSelectionListener {

    private val viewModel by lazy { ViewModelProvider(this).get(TeldaDorViewModel::class.java) }
    private val searchViewModel by lazy { ViewModelProvider(this).get(ProfileSearchViewModel::class.java) }
    /**
     * Built with the activity as its selection listener, so its selection callbacks reach this
     * activity.
     */
    private val selectorAdapter = ProfileSelectorAdapter(this)

    override val selectedProfileId: String?
        get() = viewModel.selectedProfileId
    override val profilesLiveData: MutableLiveData<ArrayList<Profile>>
        get() = viewModel.profilesLiveData
    override val name: String?
        get() = viewModel.nameLiveData.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_acknowledgement)

        findViewById<RecyclerView>(R.id.search_recycler).adapter = selectorAdapter
        searchViewModel.profilesLiveData.observe(this) { selectorAdapter.setProfiles(it) }
        // Returns true only for the search action, which consumes it and starts a search with the
        // typed text; other actions are left to the default handling.
        findViewById<TextView>(R.id.search_edit_text).setOnEditorActionListener { view, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) searchViewModel.search(view.text.toString()) }
        }

        val countTextView = findViewById<TextView>(R.id.selected_count_text_view)
        viewModel.profilesLiveData.observe(this) {
            // Example: three chosen people fill the string with 3.
            countTextView.text = getString(R.string.group_acknowledgement_people_count, it.size)
        }
        findViewById<View>(R.id.next_button).setOnClickListener { showAddDetails() }

        // The search screen shows again when the details step is left with back.
        val searchLayout = findViewById<View>(R.id.search_layout)
        supportFragmentManager.addOnBackStackChangedListener {
            // Pushing the details step makes the count 1 and hides the search; popping it brings
            // the count back to 0.
            searchLayout.visibility = if (supportFragmentManager.backStackEntryCount == 0) View.VISIBLE else View.GONE
        }
    }

    private fun showAddDetails() {
        // An empty or unset list counts as zero, so with 0 or 1 people the step is refused.
        if ((viewModel.profilesLiveData.value?.size ?: 0) < 2) {
            Toast.makeText(this, R.string.group_acknowledgement_please_select_profiles, Toast.LENGTH_SHORT).show()
            return
        }

        supportFragmentManager.beginTransaction()
                .replace(R.id.details_container, TeldaDorAddDetailsFragment.newInstance())
                .addToBackStack(null)
                .commit()
    }

    override fun onProfileChosen(profile: Profile) {
        val profiles = viewModel.profilesLiveData.value ?: arrayListOf()
        // Profiles are matched by id, so choosing the same person twice keeps one entry. The list
        // is changed in place and then set again so that observers are notified.
        if (profiles.none { it.id == profile.id }) {
            profiles.add(profile)
            viewModel.profilesLiveData.value = profiles
        }
    }

    override fun removeProfile(profile: Profile) {
        // Removal goes by Profile equality; on an unset list the value stays null.
        viewModel.profilesLiveData.value = viewModel.profilesLiveData.value?.apply { remove(profile) }
    }

    override fun submitGroupName(name: String) {
        viewModel.nameLiveData.value = name
    }
}
