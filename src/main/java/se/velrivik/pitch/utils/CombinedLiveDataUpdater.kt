/*
 * Recomputes the mediator's value from the current values of both sources on every call; the
 * argument is ignored, so one instance can serve as the change callback for either source.
 */
package se.velrivik.pitch.utils

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class CombinedLiveDataUpdater(
    private val target: MediatorLiveData<Any?>,
    private val combiner: (Any?, Any?) -> Any?,
    private val sourceA: MutableLiveData<Any?>,
    private val sourceB: MutableLiveData<Any?>
) : Function1<Any?, Unit> {

    override operator fun invoke(dummy: Any?) {
        target.value = combiner(sourceA.value, sourceB.value)
    }

}
