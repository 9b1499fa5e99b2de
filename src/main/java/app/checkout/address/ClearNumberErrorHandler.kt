/*
 * On any change, posts null to the security code error, ignoring both values.
 */
package app.checkout.address

internal class ClearNumberErrorHandler(private val state: GssPaymentDetails) : (String, String) -> Unit {
    override fun invoke(prev: String, curr: String) {
        state.securityCodeLive.postValue(null)
    }
}
