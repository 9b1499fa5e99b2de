package se.velrivik.pitch.utils

import androidx.lifecycle.MediatorLiveData

class NotifyingLiveData<T>(private val callback: (T?, T) -> Unit) : MediatorLiveData<T>() {
	/** Starts at [initialValue]; the callback is told of it as of any other value. */
	constructor(callback: (T?, T) -> Unit, initialValue: T) : this(callback) {
		setValue(initialValue)
	}

	override fun setValue(value: T) {
		val oldValue = this.value
		super.setValue(value)
		// Runs after the store, so the new value is already readable; oldValue is null before the
		// first set.
		callback(oldValue, value)
	}
}
