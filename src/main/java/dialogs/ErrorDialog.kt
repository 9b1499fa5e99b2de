/*
 * Shows an error as a Material alert dialog. show puts the resources into the arguments and the
 * click callback into a field, then shows the fragment. onCreateDialog later builds the dialog
 * from those arguments.
 */
package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * An error in a dialog: an icon, a title, a message and one button. The button hands the dialog to
 * [onClick], which closes it when it is done.
 */
class ErrorDialog : DialogFragment() {
    /**
     * This lives only in the instance. A dialog that the fragment manager re-creates has no
     * callback, so its button just closes the dialog.
     */
    private var onClick: ((DialogInterface) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Every resource is read from the arguments, so a re-created dialog shows the same icon
        // and text. getInt gives 0 for a missing key.
        val args = requireArguments()
        return MaterialAlertDialogBuilder(requireContext())
            .setIcon(args.getInt(ICON))
            .setTitle(args.getInt(TITLE))
            .setMessage(args.getInt(MESSAGE))
            .setPositiveButton(args.getInt(BUTTON)) { dialog, _ -> onClick?.invoke(dialog) ?: dialog.dismiss() }
            .create()
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val BUTTON = "button"
        private const val ICON = "icon"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            @StringRes title: Int,
            @StringRes message: Int,
            @StringRes button: Int,
            @DrawableRes icon: Int,
            onClick: (DialogInterface) -> Unit
        ): ErrorDialog = ErrorDialog().apply {
            // The arguments are set before show, because onCreateDialog reads them through
            // requireArguments.
            arguments = bundleOf(TITLE to title, MESSAGE to message, BUTTON to button, ICON to icon)
            this.onClick = onClick
            show(fragmentManager, "ErrorDialog")
        }
    }
}
