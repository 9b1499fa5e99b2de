/*
 * Logs the user out everywhere, in this order: it resets onboarding to the default type, logs out
 * of Intercom, fires logoutEvent for the screen, and then logs out of Branch.
 */
package app.places

import app.feed.OnboardingType
import io.branch.referral.Branch
import io.intercom.android.sdk.Intercom
import se.velrivik.pitch.utils.call

class LogoutAction(private val viewModel: ProfileViewModel) : Function0<Unit> {
	override fun invoke() {
		with(viewModel) {
			onboarding().set(OnboardingType.DEFAULT.textValue)
			Intercom.client().logout()
			logoutEvent.call()
			Branch.getInstance().logout()
		}
	}

}
