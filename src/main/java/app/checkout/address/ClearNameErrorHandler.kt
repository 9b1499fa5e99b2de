/*
 * On any change, posts null to the holder name error, ignoring both values.
 */
package app.checkout.address

internal class ClearNameErrorHandler(private val state: GssPaymentDetails) : (String, String) -> Unit {
    override fun invoke(prev: String, curr: String) {
        state.holderNameLive.postValue(null)
    }
}
