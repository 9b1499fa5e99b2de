package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData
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
