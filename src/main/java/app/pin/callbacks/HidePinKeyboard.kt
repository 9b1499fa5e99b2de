/*
 * Calls focusWithKeyboard on the alternative-login PIN field and ignores the incoming Unit
 * argument.
 */
package app.pin.callbacks

import app.databinding.AlternativeLoginBinding
import se.velrivik.pitch.utils.focusWithKeyboard

class HidePinKeyboard(
  private val binding: AlternativeLoginBinding
) : Function1<Unit, Unit> {
  override fun invoke(param: Unit) {
    binding.pin.editText.focusWithKeyboard()
  }
}
