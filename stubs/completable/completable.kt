// completable: RxJava 2's Completable.create (io.reactivex.internal.operators.completable.CompletableCreate) and its emitter, under the names the first commit gives them.
package completable

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableObserver

/** A Completable whose [source] finishes it through an Emitter. */
class CompletableCreate(private val source: reactive.CompletableOnSubscribe) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) =
        Completable.create { emitter -> source.subscribe(Emitter(emitter)) }.subscribe(observer)

    /** CompletableEmitter; complete is onComplete, fail is onError. */
    class Emitter(private val emitter: CompletableEmitter) : reactive.CompletionEmitter, CompletableEmitter by emitter {
        fun complete() = emitter.onComplete()
        fun fail(error: Throwable) = emitter.onError(error)
    }
}

/** The same Completable.create, under the name the socket's listeners give it. */
object CreateCompletable {
    typealias Emitter = CompletableCreate.Emitter
}
