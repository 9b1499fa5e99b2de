/*
 * Runs as an RxJava action that removes the first account of the authenticator's account type, if
 * there is one, and then always clears the local store.
 */
package app.feed

import app.data.LocalStore
import io.reactivex.functions.Action

class AccountRemovalTask(private val repository: AuthRepository) : Action {
    override fun run() {
        val am = repository.authenticator.accountManager
        am.getAccountsByType(repository.authenticator.accountType).firstOrNull()?.also {
            am.removeAccountExplicitly(it)
        }
        val context = repository.context
        LocalStore.getInstance(context).clear()
    }
}
