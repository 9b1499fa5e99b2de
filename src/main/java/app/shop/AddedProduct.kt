package app.shop

/**
 * Every field has a default, so AddedProduct() means no product, zero quantity and no size.
 */
data class AddedProduct(
    val product: Product? = null,
    val quantity: Int = 0,
    val size: Size? = null
)
