/*
 * Shows a Material alert dialog about a badly formatted phone number, with a single positive
 * button that dismisses it.
 */
package app.auth.loginsheet

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.auth.v2.LoginBottomSheetFragment
import se.velrivik.pitch.utils.DismissDialogClickListener

/**
 * Shows a dialog telling the user that the phone number has the wrong format.
 */
internal class WrongPhoneDialogHandler(
    private val fragment: LoginBottomSheetFragment,
) : ((Unit) -> Unit) {
    override fun invoke(v: Unit) {
        // When the fragment has no context, no dialog is shown.
        fragment.context?.let { ctx ->
            val title: String? = ctx.getString(R.string.wrong_phone_format)
            val message: String? = ctx.getString(R.string.wrong_phone_format_message)
            val button: String? = ctx.getString(R.string.ok)
            MaterialAlertDialogBuilder(ctx)
                .run {
                    if (title != null) setTitle(title)
                    if (message != null) setMessage(message)
                    // The button text falls back to the close label when the OK text is null.
                    setPositiveButton(button ?: ctx.getString(R.string.close), DismissDialogClickListener.instance)
                    show()
                }
        }
    }
}
