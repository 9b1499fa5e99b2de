/*
 * When invoked, sets the onboarding view model's variant to OnboardingPath.LOGIN and ignores the
 * Unit argument.
 */
package app.pin.callbacks

import onboarding.OnboardingPath
import se.velrivik.pitch.ui.fragment.auth.pin.AlternativeLoginFragment

class TrackLoginEvent(
  private val fragment: AlternativeLoginFragment
) : Function1<Unit, Unit> {
  override fun invoke(param: Unit) {
    fragment.onboardingViewModel.setVariant(OnboardingPath.LOGIN)
  }
}
