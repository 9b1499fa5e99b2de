package app.auth.loginsheet

import android.widget.Toast
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.auth.v2.LoginBottomSheetFragment
import se.velrivik.pitch.utils.showThemedToast

/**
 * Shows a "code resent" toast when the OTP resend action completes successfully.
 */
internal class CodeResentHandler(
    private val fragment: LoginBottomSheetFragment,
) : ((Unit) -> Unit) {
    override fun invoke(v: Unit) {
        // Skipped when the fragment is detached and has no context, so no toast appears after
        // leaving.
        fragment.context?.let {
            showThemedToast(
                it,
                R.string.code_resent,
                Toast.LENGTH_SHORT,
            )
        }
    }
}
