/*
 * Handles the email answer step of the onboarding chat. Its text lives in the activity-scoped
 * OnboardingViewModel form, so it outlives this fragment and is shared with the activity's other
 * fragments. Creating the binding prefills the field from the current user and routes view-model
 * errors to EmailLoginErrorHandler. A valid submit slides the input away and reports the first
 * answer for this step.
 */
package app.onboarding2

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.databinding.InputBinding
import app.login.OnboardingViewModel
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.onboarding.Step
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.trigger

class EmailInputFragment(
    requestCode: Int,
    validator: Function1<String, Boolean>,
    shouldShowBackButton: Boolean,
    step: Step
) : AnswerInputFragment(requestCode, validator, shouldShowBackButton, step) {

    val viewModel: OnboardingViewModel by activityViewModels()

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    override fun getTextLiveData(): MutableLiveData<String> {
        return viewModel.form.email
    }

    override fun resetInput() {
        viewModel.resetEvent.trigger()
    }

    override fun submitInput() {
        // A null validity value counts as invalid.
        if (isInputValid.value == true) {
            closeWithSlideAnimation()
            // A null answers list sends null, while an empty list makes get(0) throw.
            viewModel.onAnswerSelected(answers?.get(0), step)
        }
    }

    override fun onBindingCreated(binding: InputBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        // A refused answer's error (the keyboard is shown again after it) is taken with the email that was sent.
        viewModel.errorEvent.observeOnFragment(this, EmailLoginErrorHandler(this))
        // Each binding creation overwrites any typed text with the user's stored email, which may
        // be null.
        viewModel.form.email.setValue(CurrentUser.getCurrentUser()?.email)
    }
}
