package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged

/** Observers that hand each value on to a plain function. */
object ObserveUtils {
    /** Passes every value it observes to [block]. */
    class DelegatingObserver<T>(private val block: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            block(value)
        }
    }
}

/** Emits a value only when it differs (by equals) from the one emitted before. */
fun <T> LiveData<T>.distinctValues(): LiveData<T> = distinctUntilChanged()

/** The LiveData without repeats of the same value in a row. */
fun <T> LiveData<T>.distinct(): LiveData<T> = distinctUntilChanged()

/** A MediatorLiveData that follows this LiveData, so more sources can be added beside it. */
fun <T> LiveData<T>.asMediator(): MediatorLiveData<T> =
    MediatorLiveData<T>().also { mediator -> mediator.addSource(this) { mediator.value = it } }
