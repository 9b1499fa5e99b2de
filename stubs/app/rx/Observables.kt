// app.rx.Observables: RxJava 2's Single.subscribe(onSuccess, onError) under the names the PIN screens give it.
package app.rx

import io.reactivex.Single
import io.reactivex.disposables.Disposable

object Observables {
    /** subscribe(onSuccess, onError): the source's value to [onSuccess], its failure to [onError]. */
    @JvmStatic
    fun <T> observeWithCallbacks(source: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
        source.subscribe({ onSuccess(it) }, { onError(it) })

    /** The same, as the old-PIN check names it. */
    @JvmStatic
    fun <T> observeWithCallbacksNew(source: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
        observeWithCallbacks(source, onSuccess, onError)
}
