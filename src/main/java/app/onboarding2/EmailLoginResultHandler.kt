/*
 * Reacts to the user status from an e-mail login. A confirmed user closes the sheet and the main
 * activity navigates to the login path. An onboarding user closes it and continues onboarding.
 * Null or any other status leaves everything as it is.
 */
package app.onboarding2

import se.velrivik.pitch.model.entities.response.UserStatus
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.fragment.onboarding.v2.EmailLoginFragment
import onboarding.OnboardingPath

public class EmailLoginResultHandler(val fragment: EmailLoginFragment) : (UserStatus?) -> Unit {
    override fun invoke(status: UserStatus?) {
        if (status != null) {
            when (status) {
                UserStatus.CONFIRMED -> {
                    fragment.dismiss()
                    // Makes sure the lazy view model is created
                    fragment.onboardingViewModel
                    // With a safe cast, a host that is not MainActivity skips navigation instead
                    // of throwing; requireActivity still throws if the fragment is detached.
                    val activity: MainActivity? = fragment.requireActivity() as? MainActivity
                    activity?.navigate(OnboardingPath.LOGIN)
                }
                UserStatus.ONBOARDING -> {
                    fragment.dismiss()
                    fragment.onContinue()
                }
                else -> Unit
            }
        }
    }
}
