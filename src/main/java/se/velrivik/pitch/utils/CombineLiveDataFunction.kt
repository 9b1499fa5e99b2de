/*
 * Recomputes the combined value from the current values of both LiveData sources and stores it in
 * result.
 */
package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CombineLiveDataFunction<T, F, S>(private val result: MutableLiveData<T?>, private val combiner: (F?, S?) -> T, private val first: LiveData<F>,
                                        private val second: LiveData<S>) : (Any?) -> Unit {
    /**
     * The changed argument is ignored, so one instance can observe either source. A source that
     * has no value yet passes null.
     */
    override fun invoke(changed: Any?) {
        result.value = combiner(first.value, second.value)
    }
}
