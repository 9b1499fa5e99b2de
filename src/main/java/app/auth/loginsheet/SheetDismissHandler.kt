package app.auth.loginsheet

import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.ui.fragment.auth.v2.LoginBottomSheetFragment

/**
 * Closes the sign-in sheet once it has been swiped away.
 */
internal class SheetDismissHandler(
    private val fragment: LoginBottomSheetFragment,
) : ((Boolean) -> Unit) {
    override fun invoke(shouldDismiss: Boolean) {
        if (shouldDismiss) {
            fragment.findNavController().popBackStack()
        }
    }
}
