/*
 * Routes a tapped answer on a media-capable onboarding step to the activity-scoped
 * OnboardingStepViewModel. Answers whose type the step does not offer are ignored; audio, image
 * and video store the answer and post its type, text also tracks an analytics event and posts a
 * text-attaching chat step, and premium posts a close event.
 */
package app.onboarding2

import androidx.activity.u_2
import androidx.fragment.app.activityViewModels
import app.analytics.AnalyticsEvent
import app.chat.OnboardingStepViewModel
import app.events.RegisterInputType
import app.events.RegisterPromptTappedEvent
import se.velrivik.pitch.model.entities.chat.response.ChatStep
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.utils.LogTags
import se.velrivik.pitch.utils.postUnit

class OnboardingMediaAnswerFragment : AnswerListFragment() {

    private val viewModel: OnboardingStepViewModel by activityViewModels()

    override fun onAnswerSelected(answer: Answer) {
        // Returns silently if no step is set or the step lists no available answers.
        val step = step ?: return
        val availableAnswers = step.availableAnswers ?: return
        if (!availableAnswers.contains(answer.type)) return

        when (answer.type) {
            Answer.Type.AUDIO, Answer.Type.IMAGE, Answer.Type.VIDEO -> {
                viewModel.selectedAnswer = answer
                viewModel.answerTypeEvents.postValue(answer.type)
            }
            Answer.Type.TEXT -> {
                val event: AnalyticsEvent = RegisterPromptTappedEvent(RegisterInputType.TEXT)
                event.track(u_2.f)
                viewModel.selectedAnswer = answer
                viewModel.chatStepEvents.postValue(ChatStep.attachTextStep(answer))
            }
            Answer.Type.OPEN_PREMIUM -> {
                viewModel.closeEvents.postUnit()
            }
            else -> LogTags.defaultLogger.log("Unhandled answer type: ${answer.type}")
        }
    }
}
