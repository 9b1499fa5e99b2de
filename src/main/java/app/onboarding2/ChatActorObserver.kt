/*
 * Detaches itself from the current user state once it has handed a chat actor id to the fragment's
 * view model. The observer to remove is read from a shared reference, so the caller must fill that
 * reference with the registered observer before any user with an id is emitted.
 */
package app.onboarding2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

/**
 * Waits for [CurrentUser] with a chatActorId, then selects that chat and stops observing.
 */
class ChatActorObserver(
    private val fragment: RegisterChatFragment,
    private val userObserver: Ref.ObjectRef<out Observer<User?>>,
) : Observer<User?> {
    override fun onChanged(value: User?) {
        // A null user, null onboarding details or null chatActorId skip everything, so observation
        // continues.
        value?.onboardingDetails?.chatActorId?.let { chatActorId ->
            fragment.viewModel.selectChat(chatActorId, false)
            // If the reference is still empty, this throws instead of removing the observer.
            CurrentUser.currentUserState.removeObserver(
                userObserver.element ?: throw UninitializedPropertyAccessException("userObserver"),
            )
        }
    }
}
