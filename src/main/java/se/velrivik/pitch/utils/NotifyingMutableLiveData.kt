package se.velrivik.pitch.utils

import androidx.lifecycle.MutableLiveData

/**
 * [NotifyingMutableLiveData] notifies with the previous
 * and the new value whenever the value is set
 */
class NotifyingMutableLiveData<T> : MutableLiveData<T> {

    private val callback: (T?, T) -> Unit

    constructor(callback: (T?, T) -> Unit) {
        this.callback = callback
    }
    /**
     * The initial value goes through the super constructor, so the callback is not invoked for it.
     */
    constructor(callback: (T?, T) -> Unit, value: T) : super(value) {
        this.callback = callback
    }

    override fun setValue(value: T?) {
        val oldValue = this.value
        super.setValue(value)
        // Invoked on every set, even when the new value equals the old one.
        @Suppress("UNCHECKED_CAST")
        callback(oldValue, value as T)
    }
}
