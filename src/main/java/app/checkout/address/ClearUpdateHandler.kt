/*
 * Ignores both values and clears the form's countryError by posting null on every call.
 */
package app.checkout.address

internal class ClearUpdateHandler(private val viewModel: AddressFormViewModel) : (String?, String?) -> Unit {
    override fun invoke(oldValue: String?, newValue: String?) {
        viewModel.countryError.postValue(null)
    }
}
