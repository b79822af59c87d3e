/*
 * Fills one candidate row with a profile's name and avatar, and wires its choose button to the
 * listener passed in from the adapter.
 */
package teldador

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.userinterface.views.AvatarView
import avatar.AvatarItem
import com.welmelio.guudjob.android.models.Profile

class ProfileSelectorViewHolder(itemView: View, private val listener: ProfileSelectorAdapter.ProfileSelectionListener?) : RecyclerView.ViewHolder(itemView) {

    private fun onItemClick(profile: Profile, view: View) {
        listener?.onProfileChosen(profile)
    }

    fun bind(profile: Profile) {
        // When the name is null, the text and avatar views are left unchanged; only the click
        // listener is set.
        profile.name?.let {
            itemView.findViewById<TextView>(R.id.item_group_acknowledgement_text_view).text = it
            itemView.findViewById<AvatarView>(R.id.item_group_acknowledgement_avatar)
                    .setItem(AvatarItem(it, profile.avatarId))
        }

        // A new click listener is set on each bind, so the button reports whichever profile is
        // bound to this row now.
        itemView.findViewById<AppCompatImageButton>(R.id.choose_button)
                .setOnClickListener { view: View -> onItemClick(profile, view) }
    }

}
