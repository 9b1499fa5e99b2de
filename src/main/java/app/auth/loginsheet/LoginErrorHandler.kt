/*
 * Turns each login failure into one long toast. The toast's text is chosen first by the
 * exception's type and then, for `ForzaException`, by its code and error type. Every branch needs
 * the fragment's context, so nothing is shown once the fragment is detached.
 */
package app.auth.loginsheet

import android.widget.Toast
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.ui.fragment.auth.v2.LoginBottomSheetFragment
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showThemedToast
import se.velrivik.pitch.utils.showToastOnMain

/**
 * Maps each exception type thrown during login to a user-facing toast,
 * covering API errors, network issues, and unknown errors.
 */
internal class LoginErrorHandler(
    private val fragment: LoginBottomSheetFragment,
) : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
        when (error) {
            is ForzaException -> when {
                error.code == 404 -> fragment.context?.let {
                    showThemedToast(it, R.string.user_is_not_registered, Toast.LENGTH_LONG)
                }

                error.errorType == "invalid_code" -> fragment.context?.let {
                    showThemedToast(it, R.string.confirmation_error, Toast.LENGTH_LONG)
                }

                else -> fragment.context?.let { ctx ->
                    fragment.context?.let { getErrorMessage(it, error) }
                        ?.let { showToastOnMain(Toast.LENGTH_LONG, ctx, it) }
                }
            }

            is SocketTimeoutException, is UnknownHostException -> fragment.context?.let {
                // Both timeouts and unresolved hosts are reported with the same no-connection
                // text.
                showThemedToast(
                    it,
                    R.string.no_connection,
                    Toast.LENGTH_LONG,
                )
            }

            else -> fragment.context?.let { ctx ->
                showToastOnMain(
                    Toast.LENGTH_LONG,
                    ctx,
                    error.localizedMessage ?: fragment.getString(R.string.api_error_title),
                )
            }
        }
    }
}
