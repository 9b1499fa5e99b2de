/*
 * Passes each value to onNext. Once onNext returns true, it removes all of liveData's observers
 * tied to lifecycleOwner; false keeps observing.
 */
package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserveUntilObserver<T>(private val liveData: LiveData<T>, private val onNext: (T) -> Boolean, private val lifecycleOwner: LifecycleOwnerWrapper) : Observer<T> {
    override fun onChanged(value: T) {
        if (onNext(value)) {
            liveData.removeObservers(lifecycleOwner)
        }
    }
}
