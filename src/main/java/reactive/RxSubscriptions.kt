package reactive

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

/** Subscribes the app's requests to their handlers. */
object RxSubscriptions {
    @JvmStatic
    fun subscribe(completable: Completable, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
        completable.subscribe({ onComplete() }, { onError(it) })
}
