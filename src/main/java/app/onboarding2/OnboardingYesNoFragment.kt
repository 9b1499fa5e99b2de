/*
 * Handles a positive, negative or edit answer on an onboarding chat step, then closes the fragment
 * with a slide animation.
 */
package app.onboarding2

import androidx.activity.u_2
import androidx.fragment.app.activityViewModels
import app.analytics.AnalyticsEvent
import app.chat.OnboardingStepViewModel
import app.events.ContinueOnChatEvent
import app.events.TapCorrectChatEvent
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step
import se.velrivik.pitch.utils.LogTags

class OnboardingYesNoFragment : AnswerListFragment() {

    private val viewModel: OnboardingStepViewModel by activityViewModels()

    override fun onAnswerSelected(answer: Answer) {
        val step = step ?: return
        val availableAnswers = step.availableAnswers ?: return
        // Types the step does not offer return before closeWithSlideAnimation, so the fragment
        // stays open.
        if (!availableAnswers.contains(answer.type)) return

        when (answer.type) {
            Answer.Type.POSITIVE -> {
                val event: AnalyticsEvent = ContinueOnChatEvent()
                event.track(u_2.f)
                viewModel.postAnswer(answer, true)
            }
            // Negative posts the answer just as positive does, then sends the flow back to the
            // SELECT_TYPE step.
            Answer.Type.NEGATIVE -> {
                viewModel.postAnswer(answer, true)
                viewModel.stepEvents.postValue(Step.SELECT_TYPE)
            }
            // Edit posts no answer; it disables input through enabledEvents and tracks the tap.
            Answer.Type.EDIT -> {
                viewModel.enabledEvents.postValue(false)
                val event: AnalyticsEvent = TapCorrectChatEvent()
                event.track(u_2.f)
            }
            else -> LogTags.defaultLogger.log("Unhandled answer type: ${answer.type}")
        }
        // Runs for every offered type, including unhandled ones that were only logged.
        closeWithSlideAnimation()
    }
}
