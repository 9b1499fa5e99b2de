/*
 * Action that refreshes the view model's keyboard, then posts the step of the last entry in the
 * active step's full list. An empty list makes last() throw.
 */
package app.chat

import functions.Action
import se.velrivik.pitch.model.entities.chat.response.ChatActiveStep

class ActiveStepPoster(
  val viewModel: OnboardingChatViewModel,
  val activeStep: ChatActiveStep
) : Action {

  override fun run() {
    with(viewModel) {
      updateKeyboard()
      stepData.postValue(activeStep.fullStepsList.last().step)
    }
  }
}
