package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The first of five sources changed: [block] gets its new value and the current values of the other
 * four (null for one that has not emitted yet), and its result becomes the mediator's value.
 */
@Suppress("UNCHECKED_CAST")
class OnFirstSourceChanged<S1, S2, S3, S4, S5, R>(
    private val mediator: MediatorLiveData<R>,
    private val block: (S1?, S2?, S3?, S4?, S5?) -> R,
    private val source1: LiveData<*>,
    private val source2: LiveData<*>,
    private val source3: LiveData<*>,
    private val source4: LiveData<*>,
    private val source5: LiveData<*>
) : (S1?) -> Unit {
    override fun invoke(value: S1?) {
        mediator.value = block(value, source2.value as S2?, source3.value as S3?, source4.value as S4?, source5.value as S5?)
    }
}
