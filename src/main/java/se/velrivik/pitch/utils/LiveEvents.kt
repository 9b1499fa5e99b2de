package se.velrivik.pitch.utils

import app.events.LiveEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** The values of this stream as one-off events, delivered to observers while they are active. */
fun <T : Any> Observable<T>.toLiveEvent(): LiveEvent<T> = ObservableLiveEvent(this)

private class ObservableLiveEvent<T : Any>(private val source: Observable<T>) : LiveEvent<T>() {
    private var disposable: Disposable? = null

    override fun onActive() {
        super.onActive()
        disposable = source.subscribe { postValue(it) }
    }

    override fun onInactive() {
        super.onInactive()
        disposable?.dispose()
        disposable = null
    }
}
