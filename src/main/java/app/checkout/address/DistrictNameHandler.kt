package app.checkout.address

/** Any edit to the district text clears its error. */
internal class DistrictNameHandler(private val viewModel: AddressFormViewModel) : (String?, String?) -> Unit {
    override fun invoke(oldValue: String?, newValue: String?) {
        viewModel.districtError.postValue(null)
    }
}
