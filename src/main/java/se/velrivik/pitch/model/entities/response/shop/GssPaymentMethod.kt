package se.velrivik.pitch.model.entities.response.shop

/** A way of paying at the shop (GSS), such as a credit card, with its id and name. */
data class GssPaymentMethod(
    val id: Int,
    val name: String
)
