package navigation

/**
 * A move of the checkout flow that the cart screen carries out, posted by CartViewModel.checkoutActions.
 */
interface CheckoutAction
