package app.cashless

import androidx.fragment.app.Fragment
import se.velrivik.pitch.ui.fragment.cashless.CardEditSheet

/**
 * What a shown cashless card is handled by: the [fragment] that hosts the card sheets, what runs
 * once a card has been changed ([onDone]), and the [mode] its card action offers.
 */
open class CashlessBaseViewHolder(
    val fragment: Fragment,
    val onDone: () -> Unit,
    val mode: CardEditSheet.Mode = CardEditSheet.Mode.UPDATE,
)

/** The same holder under the name the card click handler gives it. */
typealias CashlessBaseBinding = CashlessBaseViewHolder
