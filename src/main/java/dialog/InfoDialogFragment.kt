package dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.InfoDialogBinding
import se.velrivik.pitch.juarez.R

/**
 * A small card: an icon over an optional title, a message and an optional action that closes it.
 * The title, icon, message and action are kept in the arguments, so a dialog the fragment manager
 * re-creates (rotation, process restore) shows them again. [onDismiss] is kept in the instance (a
 * re-created dialog has none) and runs whenever the dialog goes away.
 */
class InfoDialogFragment(
    @StringRes titleRes: Int?,
    @DrawableRes iconRes: Int,
    message: String?,
    @StringRes actionRes: Int?,
    private val onDismiss: ((DialogInterface) -> Unit)?
) : DialogFragment() {

    /** The no-argument constructor the fragment manager re-creates the dialog with; its arguments follow. */
    constructor() : this(null, 0, null, null, null)

    init {
        arguments = bundleOf("titleRes" to titleRes, "iconRes" to iconRes, "message" to message, "actionRes" to actionRes)
    }

    private val titleRes: Int? get() = requireArguments().get("titleRes") as Int?
    private val iconRes: Int get() = requireArguments().getInt("iconRes")
    private val message: String? get() = requireArguments().getString("message")
    private val actionRes: Int? get() = requireArguments().get("actionRes") as Int?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<InfoDialogBinding>(inflater, R.layout.dialog_info, container, false)
        val title = binding.title as TextView
        if (titleRes != null) title.setText(titleRes!!) else title.text = null
        title.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0)
        (binding.description as TextView).text = message
        val action = binding.action as TextView
        if (actionRes != null) {
            action.setText(actionRes!!)
            action.setOnClickListener { dismiss() }
        } else {
            action.visibility = View.GONE
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke(dialog)
    }
}
