/*
 * A text-input onboarding step that keeps the typed text in its own LiveData. On submit, if the
 * inherited validity value is true, it closes itself with a slide animation and tracks the title
 * event on the title step. It then posts the text as a local answer to the activity-scoped
 * OnboardingStepViewModel.
 */
package app.chat

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.onboarding2.AnswerInputFragment
import app.tracking.events.EnterTitleEvent
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step
import se.velrivik.pitch.utils.LogTags
import se.velrivik.pitch.utils.TaggedLogger

class OnboardingInputStep(
    inputType: Int,
    validator: (String) -> Boolean,
    required: Boolean,
    step: Step,
    private val stepId: String

) : AnswerInputFragment(inputType, validator, required, step) {

    val viewModel by activityViewModels<OnboardingStepViewModel>()

    private val inputData = MutableLiveData<String>()

    override fun resetInput() {
        viewModel.enabledEvents.postValue(true)
    }

    override fun getTextLiveData(): MutableLiveData<String> {
        return inputData
    }

    override fun submitInput() {
        // Nothing happens while no text has been entered.
        val text = inputData.value ?: return

        // Only an exact true passes; false or null just logs the text and flag.
        if (viewModelLazy.value.value == true) {
            closeWithSlideAnimation()
            if (stepId == Step.SMA_ENTER_TITLE.stepId) {
                // Track Event
                EnterTitleEvent(text).track(androidx.activity.u_2.f)
            }
            // Uses the first answer option's id. A null list throws this exception, while an empty
            // list fails inside get(0).
            val answerId = this.answers?.get(0)?.id ?: throw Exception("No answer options provided")
            viewModel.postAnswer(Answer.makeLocal(text, stepId, answerId, text), true)
        } else {
            TaggedLogger.log(LogTags.DEFAULT, "Input not valid: ${inputData.value}. Valid: ${viewModelLazy.value.value}")
        }
    }
}
