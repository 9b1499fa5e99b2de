/*
 * Forwards each StepAnswerModel to owner.handleStepAnswer and returns its result unchanged.
 */
package app.chat

import se.velrivik.pitch.model.entities.chat.StepAnswerModel

class StepAnswerHandler2(
    private val owner: OnboardingChatViewModel
) : (StepAnswerModel) -> Any? {
    override fun invoke(stepAnswerModel: StepAnswerModel): Any? {
        return owner.handleStepAnswer(stepAnswerModel)
    }
}
