// app.rx.Observables: RxKotlin's Single.subscribeBy (io.reactivex.rxkotlin) under the name the PIN screens give it.
package app.rx

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

object Observables {
    /** subscribeBy(onError, onSuccess): the source's value to [onSuccess], its failure to [onError]. */
    @JvmStatic
    fun <T : Any> observeWithCallbacks(source: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
        source.subscribeBy(onError = onError, onSuccess = onSuccess)
}
