/*
 * Derives one LiveData value from two sources. Each source keeps its own latest value, and
 * whenever either one emits, `combine` is rerun with both values. A source that has not emitted
 * yet is passed as null. For example, if source1 emits 3 first, the result is `combine(3, null)`.
 */
package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class CombinedLiveData<T, K, S>(
    source1: MutableLiveData<T>,
    source2: LiveData<K>,
    private val combine: (data1: T?, data2: K?) -> S
) : MediatorLiveData<S>() {
    internal var firstValue: T? = null
    internal var secondValue: K? = null

    internal val combiner: (T?, K?) -> S get() = combine

    init {
        super.addSource(source1) {
            firstValue = it
            value = combine(firstValue, secondValue)
        }
        super.addSource(source2) {
            secondValue = it
            value = combine(firstValue, secondValue)
        }
    }

    /**
     * Only the two sources from the constructor are ever attached, because this method and
     * `removeSource` throw.
     */
    override fun <S1 : Any?> addSource(source: LiveData<S1>, onChanged: Observer<in S1>) {
        throw UnsupportedOperationException()
    }

    override fun <S1 : Any?> removeSource(toRemote: LiveData<S1>) {
        throw UnsupportedOperationException()
    }
}
