/*
 * One fragment serves both the first-name and last-name steps and picks its form field by step.
 * Values live in the activity-scoped OnboardingViewModel. Binding prefills them from the current
 * user, and each form submit event calls submitAnswer.
 */
package app.onboarding2

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.NameInputBinding
import app.login.OnboardingViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.onboarding.Step
import se.velrivik.pitch.utils.observeOnFragment

class NameInputFragment : BaseAnswerFragment(R.layout.onboarding_v2_answers_input_name) {

    val viewModel: OnboardingViewModel by activityViewModels()

    /**
     * The step is read on first access only. Any other step gets a fixed false value.
     */
    val stepInputLiveData: LiveData<*> by lazy {
        when (this.step) {
            Step.INPUT_USER_NAME -> this.viewModel.form.isFirstNameValid as LiveData<*>
            Step.INPUT_USER_SURNAME -> this.viewModel.form.isLastNameValid as LiveData<*>
            else -> MutableLiveData<kotlin.Boolean>(false)
        }
    }

    fun submitAnswer() {
        val canContinue = when (this.step) {
            // A name of only spaces, such as "  ", counts as blank and blocks submission.
            Step.INPUT_USER_NAME -> !this.viewModel.form.firstName.getValue().isNullOrBlank()
            Step.INPUT_USER_SURNAME -> !this.viewModel.form.lastName.getValue().isNullOrBlank()
            else -> false
        }

        if (canContinue) {
            // A null answers list sends null, while an empty one makes get(0) throw.
            viewModel.onAnswerSelected(answers?.get(0), step)
        }
    }

    public override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as NameInputBinding
        val user = CurrentUser.getCurrentUser()
        // A value already in the form wins, so the user's stored name only fills a null field,
        // unlike the email step, which overwrites.
        viewModel.form.firstName.setValue(viewModel.form.firstName.value ?: user?.firstName)
        viewModel.form.lastName.setValue(viewModel.form.lastName.value ?: user?.lastName)
        viewModel.form.submitEvent.observeOnFragment(this, NameInputSubmitHandler(this))
    }
}
