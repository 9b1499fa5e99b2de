package app.cashless

import app.ui.handlers.LayoutItemBindingBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.cashless.CashlessTransaction

/**
 * The rows of the card's latest transactions (item_cashless_transaction); [itemType] is the item's variable id.
 * Built as the list's binding (CashlessCardsBinding2) reads it: an app.recycler.ItemBinding.
 */
class HeaderAdapterBuilder : LayoutItemBindingBuilder<CashlessTransaction>(R.layout.item_cashless_transaction, CashlessTransaction::class.java) {
    var itemType: Int
        get() = itemVariableId
        set(value) {
            itemVariableId = value
        }

    override fun build(): app.recycler.ItemBinding<CashlessTransaction> {
        val built = super.build()
        return object : app.recycler.ItemBinding<CashlessTransaction>, app.binding.ItemBinding<CashlessTransaction> by built {}
    }
}
