/*
 * Stores a new first value and recomputes the combined value using the last second value.
 */
package se.velrivik.pitch.utils

internal class CombineFirstLambda(private val state: CombinedLiveData<Any?, Any?, Any?>) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        state.firstValue = p1
        state.value = state.combiner.invoke(p1, state.secondValue)
    }
}
