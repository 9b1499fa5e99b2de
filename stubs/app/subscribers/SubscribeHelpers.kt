// app.subscribers.SubscribeHelpers: RxKotlin 2's subscribeBy (io.reactivex.rxkotlin.SubscribersKt) under the name the first commit gives it.
package app.subscribers

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

object SubscribeHelpers {
    /** Single.subscribeBy(onError, onSuccess). */
    @JvmStatic
    fun <T : Any> subscribe(single: Single<T>, onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
        single.subscribeBy(onError = onError, onSuccess = onSuccess)
}
