/*
 * Acts as a function from a CashlessCard to Unit: invoking it shows a CardUpdateDialog for that
 * card, built from the fragment's mode, the binding root's context and an OpenUpdateCardAction
 * side effect.
 */
package app.cashless

import app.databinding.CashlessCardBinding
import se.velrivik.pitch.model.entities.cashless.CashlessCard
import se.velrivik.pitch.ui.fragment.cashless.OpenUpdateCardAction

class CashlessCardClickHandler(
    val fragment: CashlessBaseBinding,
    val binding: CashlessCardBinding,
) : (CashlessCard) -> Unit {
    override fun invoke(card: CashlessCard) {
        CardUpdateDialog(
            card = card,
            sideEffect = OpenUpdateCardAction(fragment, card),
            mode = fragment.mode,
            context = binding.root.context
        ).show()
    }
}
