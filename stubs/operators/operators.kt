// Joins RxJava 2's Completable peek operator (io.reactivex.Completable doOnSubscribe/doOnError/doOnComplete) that the first commit names in package `operators`.
package operators

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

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
