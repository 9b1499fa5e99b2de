package app.checkout.address

/**
 * A row of the checkout list in CartViewModel.cartItems: the address, shipping-method and payment
 * sections each implement it.
 */
interface CartListItem

/** The shipping-method and payment rows name the row type Model. */
typealias Model = CartListItem
