/*
 * On any change, posts null to the card number error, ignoring both values.
 */
package app.checkout.address

internal class ClearExpiryErrorHandler(private val state: GssPaymentDetails) : (String, String) -> Unit {
    override fun invoke(prev: String, curr: String) {
        state.cardNumberLive.postValue(null)
    }
}
