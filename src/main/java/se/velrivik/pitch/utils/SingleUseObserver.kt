package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Hands the first value to [onValue], then stops observing [liveData] and ends [owner]. */
class SingleUseObserver<T>(
    private val liveData: LiveData<T>,
    private val onValue: (T) -> Unit,
    private val owner: DisposableLifecycleOwner
) : Observer<T> {
    override fun onChanged(value: T) {
        liveData.removeObserver(this)
        owner.dispose()
        onValue(value)
    }
}
