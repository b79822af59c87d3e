/*
 * Shows the profiles already chosen, each row with an optional remove button, and keeps its own
 * copy of the list. setProfiles replaces the copy and refreshes everything, while addProfile and
 * removeProfile change one entry and send a targeted insert or remove notice. Clicks on a row's
 * remove button only reach the listener; the list changes when removeProfile is called.
 */
package teldador

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.Profile

/**
 * showRemoveButton is fixed for the adapter's life and applies to every row.
 */
class SelectedProfileAdapter(private var listener: SelectedProfileListener? = null, private val showRemoveButton: Boolean = true) : RecyclerView.Adapter<SelectedProfileViewHolder>() {

    private val profiles = arrayListOf<Profile>()

    interface SelectedProfileListener {
        fun onProfileRemoved(profile: Profile)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setProfiles(profiles: List<Profile>?) {
        this.profiles.clear()

        if (profiles != null) {
            this.profiles.addAll(profiles)
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedProfileViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_group_acknowledgement_selected, parent, false)

        return SelectedProfileViewHolder(view, listener)
    }

    fun addProfile(profile: Profile) {
        profiles.add(profile)
        notifyItemInserted(profiles.size - 1)
    }

    fun removeProfile(profile: Profile) {
        // The index is read before removal because remove shifts later items. With duplicates,
        // both calls act on the first match.
        val index = profiles.indexOf(profile)

        profiles.remove(profile)
        notifyItemRemoved(index)
    }

    override fun getItemCount(): Int {
        return profiles.size
    }

    override fun onBindViewHolder(holder: SelectedProfileViewHolder, position: Int) {
        val profile = profiles[position]
        holder.bind(profile, showRemoveButton)
    }

}
