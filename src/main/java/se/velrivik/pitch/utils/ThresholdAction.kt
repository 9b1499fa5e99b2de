/*
 * Runs onBelowThreshold when a value is strictly below threshold, for example 0.3 against 0.5,
 * unless peekHeight is 3.
 */
package se.velrivik.pitch.utils

class ThresholdAction(private val threshold: Float, private val state: BottomSheetSlideListener, private val onBelowThreshold: () -> Unit) : (Float) -> Unit {
    override fun invoke(value: Float) {
        if (value < threshold && state.peekHeight != 3) {
            onBelowThreshold()
        }
    }
}
