package app.ui.handlers

import se.velrivik.pitch.ui.fragment.MatchFragment

/** False closes the match screen's open option sheet. */
class BottomSheetObserver(private val fragment: MatchFragment) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (!show) fragment.bottomSheetDialog?.dismiss()
    }
}
