package app.checkout.address

/** Any edit to the full name clears its error. */
internal class ClickableTextBase(private val viewModel: AddressFormViewModel) : (String?, String?) -> Unit {
    override fun invoke(oldValue: String?, newValue: String?) {
        viewModel.nameError.postValue(null)
    }
}
