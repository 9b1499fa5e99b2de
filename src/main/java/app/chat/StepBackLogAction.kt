/*
 * A no-argument callback that only logs a step-back success under the owner's class tag.
 */
package app.chat

import se.velrivik.pitch.utils.getClassTag

class StepBackLogAction(
    private val owner: OnboardingChatViewModel
) : () -> Unit {
    override fun invoke() {
        owner.getClassTag().logger.log("Step back succeded")
    }
}
