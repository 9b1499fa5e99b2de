package se.velrivik.pitch.ui.fragment.auth.pin

import androidx.fragment.app.viewModels
import app.databinding.CreatePinBinding
import app.pin.viewmodel.CreatePinViewModel
import navigation.navigator
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.hideKeyboardFromActivity

/**
 * Creates a PIN code, or changes it (old PIN first), entering the new one twice
 * (fragment_create_pin). Its binding shows the step's title and text and closes the screen.
 */
class CreatePinFragment : BaseBindingFragment<CreatePinBinding>(R.layout.fragment_create_pin) {

    val viewModel by viewModels<CreatePinViewModel>()

    /** Closes the screen with the keyboard hidden. */
    fun navigateBack() {
        activity?.let { hideKeyboardFromActivity(it) }
        navigator().navigateBack()
    }

    /** Gives up the flow: the unrepeated first entry is dropped and the screen closes. */
    fun onCancel() {
        viewModel.pin = ""
        navigateBack()
    }
}
