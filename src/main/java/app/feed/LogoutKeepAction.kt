package app.feed

import io.reactivex.functions.Action

/** After a logout that keeps the account: only the cached access token and the user cache are dropped. */
class LogoutKeepAction(private val repository: AuthRepository, private val kind: Int) : Action {
    override fun run() {
        val authenticator = repository.authenticator
        authenticator.accountManager.invalidateAuthToken(authenticator.accountType, authenticator.getCachedAuthToken())
        repository.cache.clear()
    }
}
