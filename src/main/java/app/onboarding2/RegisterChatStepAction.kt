/*
 * Reacts to a next-step event by closing the answers panel and submitting the event's payload for
 * its step, with a RegisterChatResultHandler built from the event receiving the result.
 */
package app.onboarding2

import app.login.OnboardingViewModel
import se.velrivik.pitch.model.entities.response.onboarding.Step
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

class RegisterChatStepAction(
    private val fragment: RegisterChatFragment,
) : (OnboardingViewModel.PostNextEvent) -> Unit {
    override fun invoke(nextEvent: OnboardingViewModel.PostNextEvent) {
        // Only the jersey and surname steps hide the profile, and they do so before the panel
        // closes.
        if (nextEvent.step == Step.SELECT_JERSEY || nextEvent.step == Step.INPUT_USER_SURNAME) {
            fragment.hideProfileAnimated()
        }
        fragment.closeAnswersFragment()
        fragment.viewModel.answerStep(
            nextEvent.payload,
            nextEvent.step,
            true,
            RegisterChatResultHandler(fragment, nextEvent),
        )
    }
}
