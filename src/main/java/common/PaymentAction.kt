package common

/**
 * A step of the card payment that the cart screen carries out, posted by CartViewModel.paymentActions.
 */
interface PaymentAction
