package se.velrivik.pitch.ui.fragment.cashless

import androidx.fragment.app.FragmentManager
import se.velrivik.pitch.model.entities.cashless.CashlessCard

/**
 * The cashless card sheet: links a new card ([Mode.CREATE]) or renames one ([Mode.UPDATE]) in the
 * card entry dialog; onDone runs once the backend has accepted it.
 */
class CardEditSheet {

    enum class Mode { CREATE, UPDATE }

    companion object {
        fun show(fragmentManager: FragmentManager, mode: Mode, card: CashlessCard, onDone: () -> Unit) {
            CashlessCardEntryDialogFragment(CashlessCardEntryDialogFragment.EntryType.valueOf(mode.name), card, onDone)
                .show(fragmentManager, "CardEditSheet")
        }
    }
}
