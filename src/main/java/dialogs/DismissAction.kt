package dialogs

import android.app.Dialog
import app.common.Empty
import app.functions.Function0Callback

/** Closes [dialog] when run, as the cancel row of a dialog does. */
class DismissAction(private val dialog: Dialog) : Function0Callback<Empty> {
    override fun invoke(): Empty {
        dialog.dismiss()
        return Empty
    }
}
