package giftui

import app.binding.TypedItemBindingBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.billing.Gift

/** The cards of the gift shelf (SubscriptionShelfBottomSheet), one gift a card. */
class SubscriptionShelfAdapterBuilder : TypedItemBindingBuilder<Gift>(Gift::class, R.layout.item_gift_card)
