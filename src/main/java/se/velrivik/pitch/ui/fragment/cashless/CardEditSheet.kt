package se.velrivik.pitch.ui.fragment.cashless

import androidx.fragment.app.FragmentManager
import app.ui.viewmodels.CashlessStepsViewModel
import se.velrivik.pitch.model.entities.cashless.CashlessCard

/**
 * The cashless card sheet: links a new card ([Mode.CREATE]) or renames one ([Mode.UPDATE]) in the
 * card entry dialog; onDone runs once the backend has accepted it.
 */
class CardEditSheet {

    /** An entry step: the card's name, or its number. */
    enum class Step { NAME, NUMBER }

    /**
     * What the sheet does: the steps it goes through (a new card needs its name and number, a
     * renamed one only its name) and the submit it ends with ([CashlessStepsViewModel.goToNextStep]
     * after the last step).
     */
    enum class Mode(val steps: List<Step>, val onFinished: ((CashlessStepsViewModel) -> Unit)?) {
        CREATE(listOf(Step.NAME, Step.NUMBER), CreateCardSubmit),
        UPDATE(listOf(Step.NAME), UpdateCardSubmit),
    }

    companion object {
        fun show(fragmentManager: FragmentManager, mode: Mode, card: CashlessCard, onDone: () -> Unit) {
            CashlessCardEntryDialogFragment(CashlessCardEntryDialogFragment.EntryType.valueOf(mode.name), card, onDone)
                .show(fragmentManager, "CardEditSheet")
        }
    }
}
