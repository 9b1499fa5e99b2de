/*
 * On any change, posts null to the form's zip error, ignoring both values.
 */
package app.checkout.address

internal class ClearNoticeHandler(private val state: AddressFormViewModel) : (String, String) -> Unit {
    override fun invoke(prev: String, curr: String) {
        state.zipError.postValue(null)
    }
}
