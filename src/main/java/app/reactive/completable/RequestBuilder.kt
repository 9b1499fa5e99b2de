package app.reactive.completable

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.Single

/** Runs the request that [source] builds: completes when that request completes. */
class RequestBuilder(private val source: Single<out CompletableSource>) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        source.flatMapCompletable { it }.subscribe(observer)
    }
}
