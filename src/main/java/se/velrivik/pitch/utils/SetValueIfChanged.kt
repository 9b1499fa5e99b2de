/*
 * Sets the LiveData only when the new value differs by equals, so observers skip repeats.
 */
package se.velrivik.pitch.utils

import androidx.lifecycle.MutableLiveData

class SetValueIfChanged<T : Any>(private val liveData: MutableLiveData<T?>) : (T?) -> Unit {
    override fun invoke(value: T?) {
        if (value != liveData.value) {
            liveData.value = value
        }
    }
}
