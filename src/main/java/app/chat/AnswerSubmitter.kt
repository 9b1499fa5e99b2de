/*
 * Action that hands the answer to the view model's addReaction only when shouldSubmit was true at
 * construction; otherwise running it does nothing.
 */
package app.chat

import common.NoOp
import functions.Action
import se.velrivik.pitch.model.entities.response.onboarding.Answer

class AnswerSubmitter(
  val shouldSubmit: Boolean,
  val viewModel: OnboardingChatViewModel,
  val answer: Answer
) : Action {

  override fun run() {
    with(viewModel) {
      if (shouldSubmit) addReaction(answer) else NoOp
    }
  }
}
