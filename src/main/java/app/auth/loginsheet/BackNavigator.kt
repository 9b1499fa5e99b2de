package app.auth.loginsheet

import androidx.navigation.fragment.NavHostFragment
import se.velrivik.pitch.ui.fragment.auth.v2.LoginBottomSheetFragment

/**
 * Initializes the login view model and pops the navigation back stack.
 */
internal class BackNavigator(
    private val fragment: LoginBottomSheetFragment,
) : ((Unit) -> Unit) {
    override fun invoke(v: Unit) {
        // The value is discarded; the read happens before the back stack pops.
        fragment.loginViewModel.value
        NavHostFragment.findNavController(fragment).r()
    }
}
