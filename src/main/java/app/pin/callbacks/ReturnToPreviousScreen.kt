/*
 * No-argument callback that hands off straight to the fragment's onCancel.
 */
package app.pin.callbacks

import se.velrivik.pitch.ui.fragment.auth.pin.CreatePinFragment

class ReturnToPreviousScreen(
  private val fragment: CreatePinFragment
) : Function0<Unit> {
  override fun invoke() {
    fragment.onCancel()
  }
}
