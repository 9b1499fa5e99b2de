/*
 * Finishes a chat answer by hiding the profile, closing the answers panel and clearing reactions.
 * It then reselects the current user's chat actor, passing true.
 */
package app.onboarding2

import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

class SubmitChatAction(
    private val fragment: RegisterChatFragment,
) : () -> Unit {
    /** For a step fragment shown inside the register chat (its parent fragment). */
    constructor(stepFragment: WelcomeAnswersFragment) : this(stepFragment.requireParentFragment() as RegisterChatFragment)

    override fun invoke() {
        fragment.hideProfileAnimated()
        fragment.closeAnswersFragment()
        fragment.viewModel.reactions.postValue(emptyList())
        // postValue delivers the empty list later on the main thread, and without onboarding
        // details no chat is selected.
        CurrentUser.currentUserState.value?.onboardingDetails
            ?.let { details -> fragment.viewModel.selectChat(details.chatActorId, true) }
    }
}
