package app.cashless

import app.binding.TypedItemBindingBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.cashless.CashlessTransaction

/** The rows of the card's latest transactions (item_cashless_transaction); [itemType] is the item's variable id. */
class HeaderAdapterBuilder : TypedItemBindingBuilder<CashlessTransaction>(CashlessTransaction::class, R.layout.item_cashless_transaction) {
    var itemType: Int
        get() = itemVariableId
        set(value) {
            itemVariableId = value
        }
}
