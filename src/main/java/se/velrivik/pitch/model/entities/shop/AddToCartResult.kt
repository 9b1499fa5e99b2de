package se.velrivik.pitch.model.entities.shop

/** The outcome of adding a product to the cart: the product and how many were added. */
data class AddToCartResult(
    val productId: Int,
    val quantity: Int
)
