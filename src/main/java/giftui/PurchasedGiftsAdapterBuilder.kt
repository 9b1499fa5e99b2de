package giftui

import app.binding.TypedItemBindingBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.giftsubscription.PurchasedGiftDetails

/** The rows of the purchased gifts list (PurchasedGiftsListFragment), one gift a row. */
class PurchasedGiftsAdapterBuilder :
    TypedItemBindingBuilder<PurchasedGiftDetails>(PurchasedGiftDetails::class, R.layout.item_purchased_gift)
