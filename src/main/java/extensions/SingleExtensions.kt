package extensions

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy as rxSubscribeBy

/** Subscribes with an error handler and a success handler (RxKotlin's subscribeBy). */
fun <T : Any> Single<T>.subscribeBy(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
    rxSubscribeBy(onError, onSuccess)
