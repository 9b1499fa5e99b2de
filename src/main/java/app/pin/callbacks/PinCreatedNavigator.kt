/*
 * Runs after a PIN is saved: it hides the keyboard and picks the next screen from the biometrics
 * flag on the view model.
 */
package app.pin.callbacks

import android.os.Bundle
import app.navigation.FragmentNavigation
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.auth.pin.CreatePinFragment
import se.velrivik.pitch.utils.hideKeyboardFromActivity

class PinCreatedNavigator(
  private val fragment: CreatePinFragment
) : Function1<Unit, Unit> {
  override fun invoke(param: Unit) {
    fragment.activity?.let { hideKeyboardFromActivity(it) }
    // When isAvailable is false, it navigates to the enable-biometric destination with an empty
    // Bundle and no options or extras; when true, it only navigates up.
    if (!fragment.viewModel.biometrics.isAvailable) {
      FragmentNavigation.controller(fragment).navigate(
        R.id.action_pinCode_to_enableBiometric,
        Bundle(),
        null,
        null
      )
    } else {
      FragmentNavigation.controller(fragment).navigateUp()
    }
  }
}
