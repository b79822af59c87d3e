/*
 * Fills one selected-profile row with a name and avatar, then either shows the remove button wired
 * to the listener or hides it.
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

class SelectedProfileViewHolder(itemView: View, private val listener: SelectedProfileAdapter.SelectedProfileListener?) : RecyclerView.ViewHolder(itemView) {

    private fun onRemoveClick(profile: Profile, view: View) {
        listener?.onProfileRemoved(profile)
    }

    fun bind(profile: Profile, showRemoveButton: Boolean) {
        // A null name leaves the text and avatar views as they are.
        profile.name?.let {
            itemView.findViewById<TextView>(R.id.item_group_acknowledgement_text_view).text = it
            itemView.findViewById<AvatarView>(R.id.item_group_acknowledgement_avatar)
                    .setItem(AvatarItem(it, profile.avatarId))
        }

        // Visibility is set in both branches so a reused row always takes this row's state. GONE
        // also frees the button's space in the layout.
        if (showRemoveButton) {
            itemView.findViewById<AppCompatImageButton>(R.id.remove_button)
                    .also { it.visibility = View.VISIBLE }
                    .setOnClickListener { view -> onRemoveClick(profile, view) }
        } else {
            itemView.findViewById<AppCompatImageButton>(R.id.remove_button)
                    .also { it.visibility = View.GONE }
        }
    }

}
