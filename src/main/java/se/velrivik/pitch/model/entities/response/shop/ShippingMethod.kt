package se.velrivik.pitch.model.entities.response.shop

/** A way of delivering a cart to an address, with its name and price; isDefault marks the one chosen when none is. */
data class ShippingMethod(
    val id: Int,
    val name: String? = null,
    val price: Float = 0f,
    val isDefault: Boolean = false
)
