package app.feed

import app.chat.OnboardingChatViewModel
import io.reactivex.functions.Action
import kotlin.concurrent.withLock
import se.velrivik.pitch.model.entities.response.OnboardingTokens
import se.velrivik.pitch.utils.TokenLocks

/**
 * Kind 0 clears the stored user data when the stored user id differs from [payload];
 * any other kind stores the onboarding tokens in [payload] under the token lock.
 */
internal class RunnableAction(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any?
) :
    Action {

    override fun run() {
        when (kind) {
            // Kind 0 requires a CredentialsRepository owner and a String user id as payload.
            0 -> (owner as CredentialsRepository).run {
                val userId = payload as String
                // A different stored user wipes all preferences and the session; the same user
                // keeps both.
                if (userPreferences.storedUserId().value != userId) {
                    userPreferences.sharedPreferences.edit().clear().apply()
                    sessionStore.clear()
                }
            }
            else -> {
                val tokens = payload as OnboardingTokens
                // Saving under this shared lock keeps it from interleaving with other code holding
                // the lock.
                TokenLocks.lock.withLock {
                    (owner as OnboardingChatViewModel).tokenStore().saveTokens(tokens.access, tokens.refresh)
                }
            }
        }
    }
}
