package app.ui.handlers

import androidx.lifecycle.LifecycleOwner
import adapters.ItemBinding
import app.binding.TypedItemBindingBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.billing.Subscription

/**
 * Builds the ItemBinding for the premium screen's subscription cards (item_subscription, SubscriptionCardBinding).
 * itemType is the variable id the Subscription is bound to.
 */
class PremiumItemBuilder {
    internal var lifecycleOwner: LifecycleOwner? = null
    internal var itemType: Int = 0
    private val builder = TypedItemBindingBuilder(Subscription::class, R.layout.item_subscription)

    fun putExtra(variableId: Int, value: Any?): PremiumItemBuilder = apply { builder.putExtra(variableId, value) }

    fun build(): ItemBinding<Subscription> = builder.apply {
        itemVariableId = itemType
        lifecycleOwner = this@PremiumItemBuilder.lifecycleOwner
    }.build()
}
