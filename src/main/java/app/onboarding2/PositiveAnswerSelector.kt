/*
 * Answers the current chat step with its positive option. It takes the step from the register
 * fragment's view model and forwards it to chatViewModel3.
 */
package app.onboarding2

import se.velrivik.pitch.model.entities.onboarding.ChatKeyboards
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

/**
 * Selects the positive answer of the current step's options keyboard.
 */
class PositiveAnswerSelector(
    private val fragment: RegisterChatFragment,
) : () -> Unit {
    override fun invoke() {
        // Without step data nothing is called. A keyboard that is not an options list, or that has
        // no POSITIVE answer, still triggers onAnswerSelected, with a null answer.
        fragment.viewModel.stepData.value
            ?.let { stepData ->
                fragment.chatViewModel3.onAnswerSelected(
                    answerOrNull = (stepData.keyboard as? ChatKeyboards.OptionsList)
                        ?.keyboardAnswers
                        ?.find { it.type == Answer.Type.POSITIVE },
                    currentStep = stepData,
                )
            }
    }
}
