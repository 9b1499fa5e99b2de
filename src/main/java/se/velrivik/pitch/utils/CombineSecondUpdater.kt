package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Observer of a mediator's second source: pairs the latest value of [first] with the second
 * source's new value and puts the pair into [target].
 */
class CombineSecondUpdater(
    private val first: LiveData<*>,
    private val target: MediatorLiveData<Any?>
) : (Any?) -> Unit {
    override fun invoke(second: Any?) {
        target.value = Pair(first.value, second)
    }
}
