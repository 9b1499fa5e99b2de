package app.feed

import io.reactivex.CompletableObserver
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.Completable

/**
 * Runs after the account is removed because no usable token came back: a new guest session is
 * opened and its tokens stored, so the next request has a token again.
 */
class TokenSaveTask(private val repository: AuthRepository) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) =
        CompletableFromSingle(AuthRepository.sessionFlow(repository)).subscribe(observer)
}
