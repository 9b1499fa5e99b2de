// operators: RxJava 2 operators under the names the first commit gives them in package `operators`: SingleMap
// (io.reactivex.internal.operators.single.SingleMap) for an untyped mapper, and the Completable peek operator
// (doOnSubscribe/doOnError/doOnComplete).
package operators

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/** SingleMap: the source's value passed through [mapper], whose result is of the source's type again. */
class SingleMapOperator<T : Any>(private val source: SingleSource<T>, private val mapper: Function<in T, *>) : Single<T>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in T>) =
        Single.wrap(source).map { mapper.apply(it) as T }.subscribe(observer)
}

/** [source] with [onSubscribe] run on subscription, [onError] on failure and [onComplete] on completion. */
class RetryOperator(
    source: CompletableSource,
    onSubscribe: Consumer<in Disposable>,
    onError: Consumer<in Throwable>,
    onComplete: Action,
) : Completable() {
    private val peeked = Completable.wrap(source).doOnSubscribe(onSubscribe).doOnError(onError).doOnComplete(onComplete)

    override fun subscribeActual(observer: CompletableObserver) = peeked.subscribe(observer)
}
