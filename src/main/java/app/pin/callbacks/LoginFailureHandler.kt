/*
 * Handles a failed PIN login by showing a themed error toast, hiding the keyboard, then leaving
 * the screen with navigateUp.
 */
package app.pin.callbacks

import app.navigation.FragmentNavigation
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.auth.pin.AlternativeLoginFragment
import se.velrivik.pitch.utils.hideKeyboardFromActivity
import se.velrivik.pitch.utils.showThemedToast

class LoginFailureHandler(
  private val fragment: AlternativeLoginFragment
) : Function1<Unit, Unit> {
  override fun invoke(param: Unit) {
    // The toast and keyboard steps are skipped when the fragment lacks a context or activity, but
    // navigateUp runs either way.
    fragment.context?.let {
      showThemedToast(it, R.string.pin_login_failed_error_message, 1)
    }
    fragment.activity?.let { hideKeyboardFromActivity(it) }
    FragmentNavigation.controller(fragment).navigateUp()
  }
}
