package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Observer of a mediator's first source: pairs the first source's new value with the latest value
 * of [second] and puts the pair into [target].
 */
class CombineFirstUpdater(
    private val second: LiveData<*>,
    private val target: MediatorLiveData<Any?>
) : (Any?) -> Unit {
    override fun invoke(first: Any?) {
        target.value = Pair(first, second.value)
    }
}
