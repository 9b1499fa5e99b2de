/*
 * Sets the value only when the mapper maps the current and new values to unequal results.
 */
package se.velrivik.pitch.utils

import androidx.lifecycle.MediatorLiveData

class DistinctValueSetter(private val liveData: MediatorLiveData<Any?>, private val mapper: (Any?) -> Any?) : (Any?) -> Unit {
	override fun invoke(value: Any?) {
		if (mapper(liveData.value) != mapper(value)) {
			liveData.value = value
		}
	}
}
