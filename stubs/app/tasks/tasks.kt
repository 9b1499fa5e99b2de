// app.tasks: RxJava 2 Completable operators under the names the first commit gives them: CompletableObserveOn (ObservingTask), CompletablePeek (PeekingTask), Single.ignoreElement (ResultIgnoringTask), CompletableAndThenCompletable (ChainedTask).
package app.tasks

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/** CompletableObserveOn: the completion or error is delivered on [scheduler]. */
class ObservingTask(private val source: CompletableSource, private val scheduler: Scheduler) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) =
        Completable.wrap(source).observeOn(scheduler).subscribe(observer)
}

/** CompletablePeek: [onSubscribe], [onError] and [onComplete] see the source's events. */
class PeekingTask(
    private val source: CompletableSource,
    private val onSubscribe: Consumer<in Disposable>,
    private val onError: Consumer<in Throwable>,
    private val onComplete: Action
) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) =
        Completable.wrap(source).doOnSubscribe(onSubscribe).doOnError(onError).doOnComplete(onComplete).subscribe(observer)
}

/** Single.ignoreElement: completes when the single succeeds; [then] is andThen. */
class ResultIgnoringTask<T : Any>(private val source: SingleSource<T>) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) =
        Single.wrap(source).ignoreElement().subscribe(observer)

    /** andThen */
    fun then(next: CompletableSource): ChainedTask = ChainedTask(this, next)

    /** andThen, with an RxJava 3 completable after this one. */
    fun then(next: io.reactivex.rxjava3.core.CompletableSource): ChainedTask = ChainedTask(this, Completable.create { emitter ->
        val subscription = io.reactivex.rxjava3.core.Completable.wrap(next)
            .subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
        emitter.setCancellable { subscription.dispose() }
    })
}

/** CompletableAndThenCompletable: [next] runs once [first] completes. */
class ChainedTask(private val first: CompletableSource, private val next: CompletableSource) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) =
        Completable.wrap(first).andThen(next).subscribe(observer)
}
