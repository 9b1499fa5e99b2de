/*
 * Delivers the first value to onNext after removing every observer registered on liveData with
 * lifecycleOwner, not only this one.
 */
package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserveSingleObserver2<T>(private val liveData: LiveData<T>, private val onNext: (T) -> Unit, private val lifecycleOwner: LifecycleOwnerWrapper) : Observer<T> {
    override fun onChanged(value: T) {
        liveData.removeObservers(lifecycleOwner)
        onNext(value)
    }
}
