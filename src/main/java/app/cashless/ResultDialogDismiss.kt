package app.cashless

import se.velrivik.pitch.ui.fragment.cashless.CardEditSheet

/**
 * Closing the card sheet's result dialog: after an accepted card the sheet closes and its onDone
 * runs; after an error the sheet stays open, so the card can be corrected and sent again.
 */
class ResultDialogDismiss(private val fragment: CardEditSheet) : () -> Unit {
    override fun invoke() {
        if (fragment.viewModel.cardEntryResult.value?.isSuccess == true) {
            fragment.dismissAllowingStateLoss()
            fragment.onDone()
        }
    }
}
