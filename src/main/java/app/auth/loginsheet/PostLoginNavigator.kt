package app.auth.loginsheet

import androidx.activity.t
import androidx.navigation.fragment.NavHostFragment
import onboarding.OnboardingPath
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.ui.fragment.auth.v2.LoginBottomSheetFragment
import se.velrivik.pitch.utils.FeatureFlags

/**
 * Decides where to send the user after a successful login based on whether their account is
 * confirmed and whether feature O is active.
 *
 * - Feature O off and unconfirmed account → [LoginBottomSheetFragment.navigateToRegister].
 * - Otherwise → set the matching [OnboardingPath] and navigate to the feed unless the current
 *   destination is the register screen.
 */
internal class PostLoginNavigator(
    private val fragment: LoginBottomSheetFragment,
) : ((Unit) -> Unit) {
    override fun invoke(v: Unit) {
        // Read once so both flag checks below see the same confirmation state.
        val c = CurrentUser.isConfirmed()
        fragment.loginViewModel.value.apply {
            when {
                FeatureFlags.isFeatureO() || c -> {
                    val path = when {
                        // Reached only when feature O is on or the account is confirmed, so an
                        // unconfirmed user here always has feature O on.
                        FeatureFlags.isFeatureO() && !c -> OnboardingPath.SKIPPED_ONBOARDING
                        else -> OnboardingPath.LOGIN
                    }
                    setVariant(path)
                    // No feed navigation while register is the current destination.
                    if (NavHostFragment.findNavController(fragment).i().m != R.id.register) {
                        t.e(R.id.action_global_to_feed, NavHostFragment.findNavController(fragment))
                    }
                }
                else -> {
                    fragment.navigateToRegister()
                }
            }
        }
    }
}
