/*
 * Shows an error as a long toast, using the message that getErrorMessage derives from it with the
 * view's context.
 */
package app.comment

import android.view.View
import android.widget.Toast
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

class ToastErrorHandler(private val view: View) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        showToastOnMain(Toast.LENGTH_LONG, view.context, getErrorMessage(view.context, error))
    }
}
