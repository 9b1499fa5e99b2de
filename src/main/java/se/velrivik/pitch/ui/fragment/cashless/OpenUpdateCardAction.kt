/*
 * Click handler that opens the card edit sheet in update mode for its card, on the holder
 * fragment's child fragment manager, with the holder's onDone as completion callback.
 */
package se.velrivik.pitch.ui.fragment.cashless

import app.cashless.CashlessBaseViewHolder
import se.velrivik.pitch.model.entities.cashless.CashlessCard

class OpenUpdateCardAction(
    private val holder: CashlessBaseViewHolder,
    private val card: CashlessCard,
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        CardEditSheet.show(
            fragmentManager = holder.fragment.childFragmentManager,
            mode = CardEditSheet.Mode.UPDATE,
            card = card,
            onDone = holder.onDone,
        )
    }
}
