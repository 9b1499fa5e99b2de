package se.velrivik.pitch.ui.fragment.shop

import se.velrivik.pitch.model.entities.shop.AddToCartResult

/** What the shop does once a product card's product was added to the cart: [value] is handed the result. */
class AddToCartCallback(private val onAdded: (AddToCartResult) -> Unit) {

    val value: (AddToCartResult) -> Unit get() = onAdded
}
