/*
 * Stores a new second value and recomputes the combined value using the last first value.
 */
package se.velrivik.pitch.utils

internal class CombineSecondLambda(private val state: CombinedLiveData<Any?, Any?, Any?>) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        state.secondValue = p1
        state.value = state.combiner.invoke(state.firstValue, p1)
    }
}
