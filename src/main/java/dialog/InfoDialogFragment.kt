package dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.InfoDialogBinding
import se.velrivik.pitch.juarez.R

/**
 * A small card: an icon over an optional title, a message and an optional action that closes it.
 * [onDismiss] runs whenever the dialog goes away.
 */
class InfoDialogFragment(
    @StringRes private val titleRes: Int?,
    @DrawableRes private val iconRes: Int,
    private val message: String?,
    @StringRes private val actionRes: Int?,
    private val onDismiss: ((DialogInterface) -> Unit)?
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<InfoDialogBinding>(inflater, R.layout.dialog_info, container, false)
        val title = binding.title as TextView
        if (titleRes != null) title.setText(titleRes) else title.text = null
        title.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0)
        (binding.description as TextView).text = message
        val action = binding.action as TextView
        if (actionRes != null) {
            action.setText(actionRes)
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
