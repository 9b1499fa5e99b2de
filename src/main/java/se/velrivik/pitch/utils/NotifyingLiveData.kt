package se.velrivik.pitch.utils

import androidx.lifecycle.MediatorLiveData

internal class NotifyingLiveData<T>(private val callback: (T?, T) -> Unit) : MediatorLiveData<T>() {
	override fun setValue(value: T) {
		val oldValue = this.value
		super.setValue(value)
		// Runs after the store, so the new value is already readable; oldValue is null before the
		// first set.
		callback(oldValue, value)
	}
}
