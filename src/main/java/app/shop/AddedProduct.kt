package app.shop

/**
 * Every field has a default, so AddedProduct() means no product, zero quantity and no size.
 */
data class AddedProduct(
    val product: Product? = null,
    val quantity: Int = 0,
    val size: Size? = null,
    /** What confirming the added product does (such as opening the cart), when it asks first. */
    val confirmAction: (() -> Unit)? = null
) {
    /** A confirmation that runs [confirmAction] once the fan agrees. */
    constructor(confirmAction: () -> Unit) : this(null, 0, null, confirmAction)
}
