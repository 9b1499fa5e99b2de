package se.velrivik.pitch.model.entities.response.shop

/** A way of delivering a cart to an address, with its name and price. */
data class ShippingMethod(
    val id: Int,
    val name: String? = null,
    val price: Float = 0f
)
