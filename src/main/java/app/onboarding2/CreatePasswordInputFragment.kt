package app.onboarding2

import android.os.Bundle
import android.text.InputType
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.databinding.InputBinding
import app.login.OnboardingViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.onboarding.Step

/**
 * The create-password keyboard (ChatKeyboards.InputCreatePassword): its field is the password keyboard's new password
 * (OnboardingViewModel.resetPasswordViewModel), its Send the keyboard's done (OnboardingViewModel.onDone), which puts the
 * password in the form and answers the step.
 */
class CreatePasswordInputFragment(step: Step) : AnswerInputFragment(R.string.hint_create_password, { it.isNotBlank() }, true, step) {
    val viewModel: OnboardingViewModel by activityViewModels()

    override fun getTextLiveData(): MutableLiveData<String> = viewModel.resetPasswordViewModel.newPassword

    override fun resetInput() { viewModel.resetPasswordViewModel.newPassword.value = null }

    override fun submitInput() {
        if (isInputValid.value == true) {
            closeWithSlideAnimation()
            viewModel.onDone()
        }
    }

    override fun onBindingCreated(binding: InputBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        binding.nameInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
}
