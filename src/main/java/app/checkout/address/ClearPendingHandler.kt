/*
 * Ignores both values and clears the form's phoneError by posting null on every call.
 */
package app.checkout.address

internal class ClearPendingHandler(private val viewModel: AddressFormViewModel) : (String?, String?) -> Unit {
    override fun invoke(oldValue: String?, newValue: String?) {
        viewModel.phoneError.postValue(null)
    }
}
