package app.reactive.subscribers

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

object Subscribers {
    /** Subscribes to [completable]: [onComplete] when it completes, [onError] when it fails. */
    @JvmStatic
    fun subscribe(completable: Completable, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
        completable.subscribe({ onComplete() }, { onError(it) })
}
