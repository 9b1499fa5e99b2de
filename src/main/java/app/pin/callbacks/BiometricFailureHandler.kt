/*
 * Reacts to a failed biometric login by showing a themed toast with the biometric failure message,
 * then calling focusWithKeyboard on the PIN field so the user can type the PIN instead.
 */
package app.pin.callbacks

import app.databinding.AlternativeLoginBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.auth.pin.AlternativeLoginFragment
import se.velrivik.pitch.utils.focusWithKeyboard
import se.velrivik.pitch.utils.showThemedToast

class BiometricFailureHandler(
  private val fragment: AlternativeLoginFragment,
  private val binding: AlternativeLoginBinding
) : Function1<Unit, Unit> {
  override fun invoke(param: Unit) {
    // The toast is skipped when the fragment has no context, but the focus step still runs.
    fragment.context?.let {
      showThemedToast(it, R.string.biometric_login_failed_error_message, 1)
    }
    binding.pin.editText.focusWithKeyboard()
  }
}
