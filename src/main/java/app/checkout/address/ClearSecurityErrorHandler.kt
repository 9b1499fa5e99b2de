/*
 * On any change, posts null to the expiry error, ignoring both values.
 */
package app.checkout.address

internal class ClearSecurityErrorHandler(private val state: GssPaymentDetails) : (String, String) -> Unit {
    override fun invoke(prev: String, curr: String) {
        state.expiryLive.postValue(null)
    }
}
