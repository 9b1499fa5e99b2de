/*
 * Action that refreshes the view model's keyboard, then posts the chat step's step to stepData.
 */
package app.chat

import functions.Action
import se.velrivik.pitch.model.entities.chat.response.ChatStep

class ChatStepPoster(
  val viewModel: OnboardingChatViewModel,
  val chatStep: ChatStep
) : Action {

  override fun run() {
    with(viewModel) {
      updateKeyboard()
      stepData.postValue(chatStep.step)
    }
  }
}
