package se.velrivik.pitch.model.entities.request.shop

/** The discount (coupon) code the user enters in the cart's coupon dialog. */
data class DiscountCode(
    val code: String
)
