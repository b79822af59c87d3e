/*
 * Shows a list of strings as a single-choice dialog and reports the tapped row to a listener.
 * newInstance stores the strings in the fragment arguments, and items reads them back lazily when
 * onCreateDialog builds the AlertDialog. A tap goes through onItemClick to the listener, then the
 * dialog is dismissed. The listener is set separately through setListener.
 */
package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class ChoiceDialogFragment : DialogFragment() {

    private var listener: OnItemSelectedListener? = null

    /**
     * Throws if the fragment was not created with an items argument, as newInstance provides.
     */
    private val items: List<String> by lazy {
        arguments?.getStringArray(ARG_PARAM_ITEMS)?.toList() ?: throw RuntimeException("Missing Args ITEMS")
    }

    /**
     * position indexes the same list shown by the dialog, so items[position] is the tapped row.
     */
    private fun onItemClick(dialog: DialogInterface, position: Int) {
        listener?.onItemSelected(position, items[position])
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The -1 leaves no row checked at first, so any tap counts as a choice.
        return AlertDialog.Builder(context!!)
                .setSingleChoiceItems(items.toTypedArray(), -1) { dialog, position ->
                    onItemClick(dialog, position)
                }
                .create()
    }

    fun setListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int, item: String)
    }

    companion object {
        private const val ARG_PARAM_ITEMS = "items"

        fun newInstance(items: List<String>): ChoiceDialogFragment {
            val fragment = ChoiceDialogFragment()
            val args = Bundle()
            args.putStringArray(ARG_PARAM_ITEMS, items.toTypedArray())
            fragment.arguments = args
            return fragment
        }
    }
}
