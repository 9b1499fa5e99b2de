/*
 * Shows a one-button success alert built from the string and drawable resource ids kept in the
 * fragment's arguments. showDialog is the entry point: it stores the ids, attaches the two
 * callbacks and shows the fragment. onCreateDialog reads the ids back, and the confirmed flag ties
 * the button handler to onDismiss so that at most one of the two callbacks runs.
 */
package app.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog that tells the fan an action succeeded: a title, a text, an optional image and one
 * button. [onConfirm] runs when the button is tapped; [onDismissed] when the dialog is closed any
 * other way.
 */
class SuccessDialog : DialogFragment() {
    private var onConfirm: (() -> Unit)? = null
    private var onDismissed: (() -> Unit)? = null
    /**
     * The button sets this before the AlertDialog dismisses itself, so the onDismiss that follows
     * sees true and skips onDismissed.
     */
    private var confirmed = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getInt(KEY_TITLE))
            .setMessage(args.getInt(KEY_TEXT))
            .setPositiveButton(args.getInt(KEY_BUTTON)) { _, _ ->
                confirmed = true
                onConfirm?.invoke()
            }
        // The image key is present only when showDialog got a non-null image; checking for the key
        // avoids calling setIcon with getInt's default of 0.
        if (args.containsKey(KEY_IMAGE)) {
            builder.setIcon(args.getInt(KEY_IMAGE))
        }
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!confirmed) {
            onDismissed?.invoke()
        }
    }

    companion object {
        private const val TAG = "SuccessDialog"
        private const val KEY_TITLE = "title"
        private const val KEY_TEXT = "text"
        private const val KEY_BUTTON = "button"
        private const val KEY_IMAGE = "image"

        @JvmStatic
        fun showDialog(
            fragmentManager: FragmentManager,
            @StringRes title: Int,
            @StringRes text: Int,
            @StringRes button: Int,
            @DrawableRes image: Int?,
            onConfirm: () -> Unit,
            onDismissed: () -> Unit
        ): SuccessDialog {
            val dialog = SuccessDialog()
            dialog.arguments = bundleOf(KEY_TITLE to title, KEY_TEXT to text, KEY_BUTTON to button).apply {
                if (image != null) putInt(KEY_IMAGE, image)
            }
            // The callbacks live only in fields, not in the arguments, so a dialog the system
            // recreates keeps its texts but runs neither callback.
            dialog.onConfirm = onConfirm
            dialog.onDismissed = onDismissed
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }
}
