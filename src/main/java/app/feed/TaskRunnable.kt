/*
 * Runs one of two side effects as an Rx Action, with the type code choosing how target and payload
 * are cast.
 */
package app.feed

import app.chat.OnboardingChatViewModel
import io.reactivex.functions.Action
import se.velrivik.pitch.model.entities.response.AuthToken
import se.velrivik.pitch.model.entities.response.onboarding.Reaction

/** Type 0 saves the auth token in [target]; any other type appends [payload] to the view model's reactions. */
internal class TaskRunnable(private val type: Int, private val target: Any, private val payload: Any) :
    Action {
    override fun run() {
        when (type) {
            0 -> {
                // Type 0 expects a CredentialsRepository target and an AuthToken payload; any
                // other pairing fails with ClassCastException.
                val repository = target as CredentialsRepository

                repository.tokenStore.save(payload as AuthToken)
            }
            else -> {
                val vm = target as OnboardingChatViewModel

                // Builds a fresh list from the current reactions (empty if unset) plus the payload
                // and posts it, so observers see a new value; LiveData's postValue may be called
                // off the main thread.
                vm.reactions.postValue((vm.reactions.value ?: listOf()).toMutableList().also {
                    it.addAll(payload as List<Reaction>)
                })
            }
        }
    }
}
