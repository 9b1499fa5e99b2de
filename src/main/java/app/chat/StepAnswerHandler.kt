/*
 * Passes a post-next event's payload and step to the chat view model's answerStep, with the
 * event's attachMessage flag used as isFirstRequest. A failed answer hides the fragment's answers
 * through ResultFailureHandler.
 */
package app.chat

import se.velrivik.pitch.ui.fragment.chat.SMAChatFragment

internal class StepAnswerHandler(
    private val fragment: SMAChatFragment
) : (OnboardingStepViewModel.PostNextEvent) -> Unit {
    override fun invoke(postNextEvent: OnboardingStepViewModel.PostNextEvent) {
        fragment.chatViewModel.answerStep(
            payloadData = postNextEvent.payload,
            currentStep = postNextEvent.step,
            isFirstRequest = postNextEvent.attachMessage,
            onAnswerFinished = ResultFailureHandler(fragment)
        )
    }
}
