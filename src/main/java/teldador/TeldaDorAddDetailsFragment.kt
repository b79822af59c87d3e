/*
 * Shows the profiles chosen for a group in a horizontal list with a people count, and collects the
 * group name, which the Next menu item hands to the host activity. The host must implement
 * AddDetailsListener; onAttach stores it, and the lazy profile data and adapter read from it, so
 * neither may be touched before attach. onViewCreated fills the list, count and any stored name
 * from the host. Removals go through onProfileRemoved, which updates the host, the adapter and the
 * count together.
 */
package teldador

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.guudjob.constructoresculturaargos.R
import utils.ToastUtils
import com.welmelio.guudjob.android.models.Profile

class TeldaDorAddDetailsFragment : Fragment(), SelectedProfileAdapter.SelectedProfileListener {

    /**
     * Set in onAttach; reading it earlier throws because it is lateinit.
     */
    private lateinit var listener: AddDetailsListener
    private val profilesLiveData by lazy { listener.profilesLiveData }
    /**
     * Rows get a remove button only when the host has no selectedProfileId.
     */
    private val selectedAdapter by lazy { SelectedProfileAdapter(this, listener.selectedProfileId == null) }

    interface AddDetailsListener {
        fun removeProfile(profile: Profile)
        fun submitGroupName(name: String)
        val selectedProfileId: String?
        val profilesLiveData: MutableLiveData<ArrayList<Profile>>
        val name: String?
    }

    companion object {
        fun newInstance(): TeldaDorAddDetailsFragment {
            return TeldaDorAddDetailsFragment()
                .apply {
                    arguments = Bundle()
                }
        }
    }

    private fun submitGroupName() {
        val name = requireView().findViewById<TextInputEditText>(R.id.group_name_text_view).text.toString()

        // An empty field shows a toast instead of calling the host. Whitespace-only text is not
        // empty, so it passes this check.
        if (name.isEmpty()) {
            ToastUtils.show(this, R.string.group_acknowledgement_submit_group_name)
        } else {
            listener.submitGroupName(name)
        }
    }

    private fun updatePeopleCount() {
        val peopleCountTextView = requireView().findViewById<TextView>(R.id.people_count_text_view)
        // A null list counts as zero people.
        peopleCountTextView.text = getString(R.string.group_acknowledgement_people_count,
                profilesLiveData.value?.size ?: 0)
    }

    private fun setupRecyclers() {
        val selectedRecyclerHorizontal = requireView().findViewById<RecyclerView>(R.id.selected_recycler_horizontal)
        selectedRecyclerHorizontal.adapter = selectedAdapter
        // The adapter copies the current list value, and later LiveData changes are not observed
        // here, so removals must also be applied to the adapter directly.
        selectedAdapter.setProfiles(profilesLiveData.value)
    }

    /**
     * With three profiles, a removal leaves two; with two, only the toast appears. The count is
     * read after the host call, so it reflects whatever the host did to the shared list.
     */
    override fun onProfileRemoved(profile: Profile) {
        // A group keeps at least two profiles
        if ((profilesLiveData.value?.size ?: 0) > 2) {
            listener.removeProfile(profile)
            selectedAdapter.removeProfile(profile)
            updatePeopleCount()
        } else {
            ToastUtils.show(this, R.string.group_acknowledgement_please_select_profiles)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.group_acknowledgement_add_details, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
                R.layout.fragment_group_acknowledgement_add_details,
                container,
                false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_next -> {
                submitGroupName()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Checks the activity rather than the context argument. A host that does not implement the
        // interface fails at attach time.
        if (activity !is AddDetailsListener) {
            throw RuntimeException("must implement TeldaDorAddDetailsFragment.Listener")
        }

        listener = activity as AddDetailsListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu to be called, which supplies the Next action.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclers()
        updatePeopleCount()

        val name = listener.name
        // A null name leaves the field untouched.
        if (name != null) {
            requireView().findViewById<TextInputEditText>(R.id.group_name_text_view).setText(name)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
