package se.velrivik.pitch.utils

/**
 * The callback relayoutOnStop hands to its scroller: nothing more is done when the scroll stops.
 */
internal object ON_STOP : () -> Unit {
    override fun invoke() {
    }
}
