/*
 * Reloads the current onboarding step when invoked, ignoring the Unit argument. It fetches the
 * step from the repository and maps it with the chat profile and view model through
 * ProfileStepMapper. It then reloads it through StepReloader and passes the subscription to
 * launchRequest under the key "repeat_step".
 */
package app.onboarding2

import app.chat.ProfileStepMapper
import app.chat.StepReloader
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

class RepeatStepHandler(
    private val fragment: RegisterChatFragment
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        val viewModel = fragment.viewModel
        val profile = fragment.chatViewModel3.profile
        val request = viewModel.repository.getStep(viewModel.onboardingId)
            .map(ProfileStepMapper(profile, viewModel))
            .flatMap(StepReloader(viewModel))
            .subscribe()
        viewModel.launchRequest("repeat_step", request)
    }

}
