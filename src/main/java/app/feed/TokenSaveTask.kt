package app.feed

import io.reactivex.CompletableObserver
import io.reactivex.internal.operators.completable.CompletableFromSingle

/**
 * Runs after the account is removed because no usable token came back: a new guest session is
 * opened and its tokens stored, so the next request has a token again.
 */
class TokenSaveTask(private val repository: AuthRepository) : bw.b_2() {
    override fun subscribeActual(observer: CompletableObserver) =
        CompletableFromSingle(AuthRepository.sessionFlow(repository)).subscribe(observer)
}
