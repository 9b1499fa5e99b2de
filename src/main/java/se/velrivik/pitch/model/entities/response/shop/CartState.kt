package se.velrivik.pitch.model.entities.response.shop

/**
 * The cart as the shop returns it: its products, the applied coupon and the totals. The premium
 * code flag says whether the premium discount is applied.
 */
data class CartState(
    val products: List<CartProduct> = emptyList(),
    val couponCode: String? = null,
    val withPremiumCode: Boolean = false,
    val subtotalWithDiscount: Float = 0f,
    val couponDiscountTotal: Float = 0f,
    val premiumDiscountTotal: Float = 0f,
    val shippingTotal: Float = 0f,
    val netTotal: Float = 0f,
    val expectedPremiumPrice: Float = 0f,
    val total: Float = 0f
)
