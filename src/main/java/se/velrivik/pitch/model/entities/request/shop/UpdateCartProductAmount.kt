package se.velrivik.pitch.model.entities.request.shop

/** Sets the quantity of one cart line, by the line's id. */
data class UpdateCartProductAmount(
    val id: Int,
    val amount: Int
)
