package app.auth.loginsheet

import androidx.navigation.fragment.NavHostFragment
import se.velrivik.pitch.ui.fragment.auth.v2.LoginBottomSheetFragment

/**
 * Pops the navigation back stack when the observed state equals 5.
 */
internal class BackOnStatusHandler(
    private val fragment: LoginBottomSheetFragment,
) : ((Int?) -> Unit) {
    override fun invoke(status: Int?) {
        // Only 5 pops the back stack; any other value, including null, is ignored.
        if (status == 5) {
            NavHostFragment.findNavController(fragment).r()
        }
    }
}
