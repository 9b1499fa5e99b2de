package se.velrivik.pitch.ui.fragment.auth.pin

import android.os.Bundle
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import app.databinding.CreatePinBinding
import app.pin.callbacks.CreatePinFailureFeedback
import app.pin.callbacks.CreatePinVibrate
import app.pin.callbacks.PinCreatedNavigator
import app.pin.callbacks.PinEntryHandler
import app.pin.callbacks.PinStateViewRefresh
import app.pin.viewmodel.CreatePinViewModel
import navigation.navigator
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.custom.pin.PinCodeTextView
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.hideKeyboardFromActivity

/**
 * Creates a PIN code, or changes it (old PIN first), entering the new one twice
 * (fragment_create_pin). Its binding shows the step's title and text and closes the screen.
 */
class CreatePinFragment : BaseBindingFragment<CreatePinBinding>(R.layout.fragment_create_pin) {

    val viewModel by viewModels<CreatePinViewModel>()

    override fun onBindingCreated(binding: CreatePinBinding, savedInstanceState: Bundle?) {
        // Each new step starts with an empty, focused field.
        viewModel.state.observe(viewLifecycleOwner, PinStateViewRefresh(binding)::invoke)
        val vibrate = CreatePinVibrate(binding)
        // A full PIN moves the flow on a step (PinEntryHandler).
        val enter = PinEntryHandler(this)
        binding.pin.editText.doOnTextChanged { text, _, _, added ->
            if (added > 0) vibrate()
            if (added > 0 && text?.length == PinCodeTextView.PIN_LENGTH) enter(text.toString())
        }
        viewModel.pinMismatchEvent.observe(viewLifecycleOwner) { CreatePinFailureFeedback(this, binding).invoke(Unit) }
        viewModel.pinCreated.observe(viewLifecycleOwner) { PinCreatedNavigator(this).invoke(Unit) }
    }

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
