// app.async: RxJava 2's Completable under the name the first commit gives it (Operation).
package app.async

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource

/** Completable. */
abstract class Operation : Completable() {
    companion object {
        @JvmStatic fun wrap(source: CompletableSource): Operation = source as? Operation ?: Wrapped(source)
    }

    private class Wrapped(val source: CompletableSource) : Operation() {
        override fun subscribeActual(observer: CompletableObserver) = source.subscribe(observer)
    }
}
