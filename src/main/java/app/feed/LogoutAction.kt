package app.feed

import io.reactivex.functions.Action

/** After a full logout: the account and its tokens are removed, local data cleared and the cache emptied. */
class LogoutAction(private val repository: AuthRepository, private val kind: Int) : Action {
    override fun run() {
        AccountRemovalTask(repository).run()
        repository.cache.clear()
    }
}
