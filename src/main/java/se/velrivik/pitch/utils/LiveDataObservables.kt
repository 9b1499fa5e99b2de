package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable

/**
 * The LiveData's values as an RxJava 2 stream, each wrapped in [Nullable] (a LiveData may hold
 * null). Subscribe on the main thread: the LiveData is observed for as long as the subscription lasts.
 */
fun <T> LiveData<T>.asObservable(): Observable<Nullable<T>> = Observable.create { emitter ->
    val observer = Observer<T> { emitter.onNext(Nullable(it)) }
    observeForever(observer)
    emitter.setCancellable { removeObserver(observer) }
}

/** Whether this build takes no comments (the comment sections are hidden), so none may be sent. */
fun commentsUnsupported(): Boolean = FeatureFlags.hideComments
