/*
 * Builds the displayed answer for the last step of an active step. It takes that step's first
 * answer option, maps it with the view model's context, and wraps the display answer with the
 * step's id.
 */
package app.chat

import se.velrivik.pitch.model.entities.chat.StepAnswerModel
import se.velrivik.pitch.model.entities.chat.response.ChatActiveStep
import se.velrivik.pitch.model.entities.response.onboarding.Answer

internal class StepAnswerModelMapper(
    private val answerMapper: StringWrapper,
    private val viewModel: OnboardingChatViewModel
) : (ChatActiveStep) -> StepAnswerModel {

    override fun invoke(step: ChatActiveStep): StepAnswerModel {
        // An empty steps list, a null step, an empty options list or a first option that is not an
        // Answer each throw instead of producing a model.
        val fullStep = step.fullStepsList.last()
        val backStep = fullStep.step ?: throw IllegalStateException()
        val answer = fullStep.answerOptions[0] as Answer
        val context = viewModel.getContext()
        return answerMapper.map(
            step = backStep,
            source = answer,
            context = context
        ).getAsAnswerForDisplay(backStep).let {
            StepAnswerModel(
                stepId = backStep.stepId,
                answer = it.toStepAnswer()
            )
        }
    }
}
