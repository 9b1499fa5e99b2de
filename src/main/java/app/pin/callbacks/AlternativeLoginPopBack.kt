/*
 * Callback that leaves the alternative-login fragment by calling navigateUp on its navigation
 * controller.
 */
package app.pin.callbacks

import app.navigation.FragmentNavigation
import se.velrivik.pitch.ui.fragment.auth.pin.AlternativeLoginFragment

class AlternativeLoginPopBack(
  private val fragment: AlternativeLoginFragment
) : Function0<Unit> {
  override fun invoke() {
    FragmentNavigation.controller(fragment).navigateUp()
  }
}
