// px: RxKotlin 2 subscribers (io.reactivex.rxkotlin.subscribeBy and its handler adapters) under shortened names.
package px

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy as rxSubscribeBy

private val onErrorStub: (Throwable) -> Unit = { io.reactivex.plugins.RxJavaPlugins.onError(io.reactivex.exceptions.OnErrorNotImplementedException(it)) }

object a_2 {
    /** The empty onComplete handler. */
    @JvmField val c_5: () -> Unit = {}

    @JvmStatic fun <T : Any> a(onSuccess: (T) -> Unit): Consumer<T> = Consumer { onSuccess(it) }
    @JvmStatic fun b(onComplete: () -> Unit): Action = Action { onComplete() }
    @JvmStatic fun c(onError: (Throwable) -> Unit): Consumer<Throwable> = Consumer { onError(it) }

    @JvmStatic fun d(completable: Completable, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
        completable.rxSubscribeBy(onError, onComplete)

    /** subscribeBy on a Completable, with the handlers in the other order (onComplete, onError). */
    @JvmStatic fun d(completable: Completable, onComplete: Function0<Unit>, onError: Function1<Throwable, Unit>): Disposable =
        completable.rxSubscribeBy(onError, onComplete)

    @JvmStatic fun <T : Any> e(single: Single<T>, onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
        single.rxSubscribeBy(onError, onSuccess)

    /** subscribeBy on a Single, with the handlers in the other order (onSuccess, onError). */
    @JvmStatic @JvmName("eSuccessFirst") fun <T : Any> e(single: Single<T>, onSuccess: Function1<T, Unit>, onError: Function1<Throwable, Unit>): Disposable =
        single.rxSubscribeBy(onError, onSuccess)

    /** subscribeBy on a Completable; bit 1 of mask leaves onError, bit 2 onComplete to the default. */
    @JvmStatic fun g(completable: Completable, onError: ((Throwable) -> Unit)?, onComplete: (() -> Unit)?, mask: Int): Disposable =
        completable.rxSubscribeBy(
            if (mask and 1 != 0 || onError == null) onErrorStub else onError,
            if (mask and 2 != 0 || onComplete == null) c_5 else onComplete,
        )

    /** subscribeBy on a Single; bit 1 of mask leaves onError, bit 2 onSuccess to the default. */
    @JvmStatic fun <T : Any> h(single: Single<T>, onError: ((Throwable) -> Unit)?, onSuccess: ((T) -> Unit)?, mask: Int): Disposable =
        single.rxSubscribeBy(
            if (mask and 1 != 0 || onError == null) onErrorStub else onError,
            if (mask and 2 != 0 || onSuccess == null) ({}) else onSuccess,
        )

    /** subscribeBy on an Observable with the default onComplete (the mask marks it). */
    @JvmStatic fun <T : Any> i(observable: Observable<T>, onError: (Throwable) -> Unit, onNext: (T) -> Unit, mask: Int): Disposable =
        observable.rxSubscribeBy(onError = onError, onNext = onNext)
}

/** subscribeBy on an Observable, under its shortened name. */
fun <T : Any> Observable<T>.i(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = {},
    onNext: (T) -> Unit = {},
): Disposable = rxSubscribeBy(onError, onComplete, onNext)

fun <T : Any> Observable<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = {},
    onNext: (T) -> Unit = {},
): Disposable = rxSubscribeBy(onError, onComplete, onNext)

fun <T : Any> Flowable<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = {},
    onNext: (T) -> Unit = {},
): Disposable = rxSubscribeBy(onError, onComplete, onNext)

fun <T : Any> Single<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorStub,
    onSuccess: (T) -> Unit = {},
): Disposable = rxSubscribeBy(onError, onSuccess)

fun <T : Any> Maybe<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = {},
    onSuccess: (T) -> Unit = {},
): Disposable = rxSubscribeBy(onError, onComplete, onSuccess)

fun Completable.subscribeBy(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = {},
): Disposable = rxSubscribeBy(onError, onComplete)

/** subscribeBy on a Single (onError, onSuccess), as an extension under its shortened name. */
fun <T : Any> Single<T>.e(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable = rxSubscribeBy(onError, onSuccess)
