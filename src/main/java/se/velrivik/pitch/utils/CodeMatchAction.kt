/*
 * Runs the action when a bottom-sheet state reaches half-expanded or hidden; other states, and
 * null, are ignored.
 */
package se.velrivik.pitch.utils

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class CodeMatchAction(private val action: () -> Unit) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        if ((state as Int?) in listOf(BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.STATE_HIDDEN)) {
            action()
        }
    }
}
