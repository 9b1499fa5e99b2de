// Joins the rxext names the first commit uses to RxKotlin's subscribeBy (io.reactivex.rxkotlin).
package rxext

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy as rxSubscribeBy

/** Completable.subscribeBy(onError, onComplete). */
fun Completable.subscribeBy(onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
    rxSubscribeBy(onError = onError, onComplete = onComplete)

/** Single.subscribeBy(onError, onSuccess). */
fun <T : Any> Single<T>.subscribeBy(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
    rxSubscribeBy(onError = onError, onSuccess = onSuccess)
