package se.velrivik.pitch.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/** Hands every value of this LiveData to [onValue] while [owner] is active. */
fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, onValue: (T) -> Unit) {
    observe(owner, Observer { onValue(it) })
}

/** The same, with the LiveData first, as the callers that do not write it as a receiver. */
@JvmName("observeValueOf")
fun <T> observeValue(liveData: LiveData<T>, owner: LifecycleOwner, onValue: (T) -> Unit) {
    liveData.observeValue(owner, onValue)
}

/** observeOnLifecycle with the owner first. */
@JvmName("observeOnLifecycleOf")
fun <T> observeOnLifecycle(lifecycleOwner: LifecycleOwner, liveData: LiveData<T>, onNext: (T) -> Unit) {
    liveData.observe(lifecycleOwner, Observer { onNext(it) })
}

/** observeOnLifecycle on the owner, as the phone keyboard calls it. */
fun <T> LifecycleOwner.observeOnLifecycle(liveData: LiveData<T>, onNext: (T) -> Unit) =
    observeOnLifecycle(this, liveData, onNext)

/** observeValue with the owner first, as the main activity writes it. */
fun <T> observeWith(owner: LifecycleOwner, liveData: LiveData<T>, onValue: (T) -> Unit) {
    liveData.observeValue(owner, onValue)
}

/**
 * The values that [source] takes from now on, each delivered once: the value it holds already
 * is skipped.
 */
fun <T> toSingleEvent(source: LiveData<T>): LiveData<T> = NewValuesLiveData(source)

private class NewValuesLiveData<T>(source: LiveData<T>) : MediatorLiveData<T>() {
    private var skipCurrent = source.isInitialized

    init {
        addSource(source) { value ->
            if (skipCurrent) skipCurrent = false else this.value = value
        }
    }
}

/** An Rx Observable as LiveData, subscribed while the LiveData is observed. */
fun <T> io.reactivex.Observable<T>.toLiveData(): LiveData<T> = ObservableLiveData(this, null, true)

/** An Rx Observable as LiveData, as the view models that keep a store's changes write it. */
fun <T> io.reactivex.Observable<T>.toObservableLiveData(): LiveData<T> = toLiveData()

/** The same, with the Observable as argument. */
@JvmName("toLiveDataOf")
fun <T> toLiveData(observable: io.reactivex.Observable<T>): LiveData<T> = observable.toLiveData()

/** observe with a Kotlin function. */
fun <T> LiveData<T>.observeK(owner: LifecycleOwner, onValue: (T) -> Unit) = observeValue(owner, onValue)

/** Observes for [fragment]'s view while it has one, else for the fragment itself. */
fun <T> LiveData<T>.observeFragment(fragment: androidx.fragment.app.Fragment, onValue: (T) -> Unit) {
    val owner = runCatching { fragment.viewLifecycleOwner }.getOrDefault(fragment)
    observeValue(owner, onValue)
}

/** An Rx Observable as LiveData. */
fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.asLiveData(): LiveData<T> =
    toLiveData(io.reactivex.Observable.wrap<T> { observer ->
        // onSubscribe first: a source that emits as it is subscribed (a BehaviorSubject) hands its value on only then.
        val disposable = io.reactivex.rxjava3.disposables.SerialDisposable()
        observer.onSubscribe(io.reactivex.disposables.Disposables.fromAction { disposable.dispose() })
        disposable.set(subscribe({ observer.onNext(it) }, { observer.onError(it) }, { observer.onComplete() }))
    })

/** Fires a Unit event. */
fun livedata.ItemModel<Unit>.fire() = postValue(Unit)
