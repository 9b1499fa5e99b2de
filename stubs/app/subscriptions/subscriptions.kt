// app.subscriptions.SubscribeHelper: RxKotlin 2's subscribeBy for a Completable (io.reactivex.rxkotlin.SubscribersKt) under the name the first commit gives it.
package app.subscriptions

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

object SubscribeHelper {
    /** Completable.subscribeBy(onError, onComplete). */
    @JvmStatic
    fun subscribe(completable: Completable, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
        completable.subscribeBy(onError = onError, onComplete = onComplete)
}
