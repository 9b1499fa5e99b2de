// px: RxKotlin 3 subscribers (io.reactivex.rxjava3.kotlin.subscribeBy and its handler adapters) under shortened names.
package px

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

object a_2 {
    /** The empty onComplete handler. */
    @JvmField val c_5: () -> Unit = {}

    @JvmStatic fun <T : Any> a(onSuccess: (T) -> Unit): Consumer<T> = Consumer { onSuccess(it) }
    @JvmStatic fun b(onComplete: () -> Unit): Action = Action { onComplete() }
    @JvmStatic fun c(onError: (Throwable) -> Unit): Consumer<Throwable> = Consumer { onError(it) }

    @JvmStatic fun d(completable: Completable, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
        completable.subscribeBy(onError, onComplete)

    @JvmStatic fun <T : Any> e(single: Single<T>, onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
        single.subscribeBy(onError, onSuccess)

    /** subscribeBy on a Completable; bit 1 of mask leaves onError, bit 2 onComplete to the default. */
    @JvmStatic fun g(completable: Completable, onError: ((Throwable) -> Unit)?, onComplete: (() -> Unit)?, mask: Int): Disposable =
        when {
            mask and 3 == 3 -> completable.subscribeBy()
            mask and 1 != 0 -> completable.subscribeBy(onComplete = onComplete!!)
            mask and 2 != 0 -> completable.subscribeBy(onError = onError!!)
            else -> completable.subscribeBy(onError!!, onComplete!!)
        }

    /** subscribeBy on a Single; bit 1 of mask leaves onError, bit 2 onSuccess to the default. */
    @JvmStatic fun <T : Any> h(single: Single<T>, onError: ((Throwable) -> Unit)?, onSuccess: ((T) -> Unit)?, mask: Int): Disposable =
        when {
            mask and 3 == 3 -> single.subscribeBy()
            mask and 1 != 0 -> single.subscribeBy(onSuccess = onSuccess!!)
            mask and 2 != 0 -> single.subscribeBy(onError = onError!!)
            else -> single.subscribeBy(onError!!, onSuccess!!)
        }

    /** subscribeBy on an Observable with the default onComplete (the mask marks it). */
    @JvmStatic fun <T : Any> i(observable: Observable<T>, onError: (Throwable) -> Unit, onNext: (T) -> Unit, mask: Int): Disposable =
        observable.subscribeBy(onError = onError, onNext = onNext)
}
