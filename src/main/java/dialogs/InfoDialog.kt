package dialogs

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import se.velrivik.pitch.juarez.R

/** A message dialog with a title, a text and one button that closes it. */
object InfoDialog {

    class Builder(private val context: Context) {
        @StringRes private var titleRes: Int = 0

        /** The text, as a string resource. */
        @StringRes var message: Int = 0

        @StringRes private var actionRes: Int = 0

        /** Runs when the dialog has been closed. */
        var dismissalListener: (() -> Unit)? = null

        /** Runs when the dialog's button is pressed. */
        var action: (() -> Unit)? = null

        @StringRes private var neutralRes: Int = 0

        fun title(@StringRes res: Int) = apply { titleRes = res }

        /** The closing button, OK unless told otherwise. */
        fun positiveActionText(@StringRes res: Int = R.string.ok) = apply { actionRes = res }

        /** The closing button as a neutral one, OK unless told otherwise. */
        fun neutral(@StringRes res: Int = R.string.ok) = apply { neutralRes = res }

        fun build(): AlertDialog = MaterialAlertDialogBuilder(context).apply {
            if (titleRes != 0) setTitle(titleRes)
            if (message != 0) setMessage(message)
            if (actionRes != 0) setPositiveButton(actionRes) { _, _ -> action?.invoke() }
            if (neutralRes != 0) setNeutralButton(neutralRes) { _, _ -> action?.invoke() }
            dismissalListener?.let { listener -> setOnDismissListener { listener() } }
        }.create()
    }
}
