/*
 * Action that appends every given chat step to the view model's steps, in list order.
 */
package app.chat

import functions.Action
import se.velrivik.pitch.model.entities.chat.response.ChatStep

class ChatStepsAdder(
  val viewModel: OnboardingChatViewModel,
  val chatSteps: List<ChatStep>
) : Action {

  override fun run() {
    with(viewModel) {
      steps.addAll(chatSteps)
    }
  }

}
