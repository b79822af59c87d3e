/*
 * Lists candidate profiles in a RecyclerView, inflating one row per profile and handing each row
 * the optional selection listener so its choose button can report the profile back. setProfiles
 * replaces the list wholesale, and rows read it by position when bound.
 */
package teldador

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.Profile

class ProfileSelectorAdapter @JvmOverloads constructor(private var listener: ProfileSelectionListener? = null) : RecyclerView.Adapter<ProfileSelectorViewHolder>() {

    private val profiles = arrayListOf<Profile>()

    interface ProfileSelectionListener {
        fun onProfileChosen(profile: Profile)
    }

    /**
     * Clears before copying, so a null argument leaves an empty list. The whole view is refreshed
     * because the old and new lists are never compared.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setProfiles(profiles: List<Profile>?) {
        this.profiles.clear()

        if (profiles != null) {
            this.profiles.addAll(profiles)
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileSelectorViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_group_acknowledgement_selector, parent, false)

        return ProfileSelectorViewHolder(view, listener)
    }

    override fun getItemCount(): Int {
        return profiles.size
    }

    override fun onBindViewHolder(holder: ProfileSelectorViewHolder, position: Int) {
        val profile = profiles[position]
        holder.bind(profile)
    }

}
