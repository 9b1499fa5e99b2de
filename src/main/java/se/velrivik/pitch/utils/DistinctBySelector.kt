package se.velrivik.pitch.utils

import androidx.lifecycle.MutableLiveData

/** Passes a value on to [target] only when its [selector] key differs from the current value's. */
internal class DistinctBySelector<T>(
    private val target: MutableLiveData<T>,
    private val selector: (Any?) -> Any?
) : (T) -> Unit {
    override fun invoke(value: T) {
        if (selector(value) != selector(target.value)) {
            target.value = value
        }
    }
}
