package app.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import se.velrivik.pitch.juarez.R

/**
 * A card dialog (layout_alert_dialog): an optional icon and title, a message and an optional
 * action button; the close icon shows while the dialog can be cancelled. The button runs
 * [onConfirm] with the shown dialog, or closes the dialog when there is none.
 */
class ActionDialog : DialogFragment() {
    @JvmField
    @StringRes
    var title: Int? = null

    @JvmField
    @StringRes
    var message: Int = 0

    @JvmField
    @StringRes
    var buttonText: Int? = null

    @JvmField
    @DrawableRes
    var icon: Int? = null

    @JvmField
    var onConfirm: @JvmSuppressWildcards ((DialogInterface) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.layout_alert_dialog, container, false).apply {
            // Gives the layout the dialog itself as a binding variable.
            setVariable(62, this@ActionDialog)
        }.root
    }
}
