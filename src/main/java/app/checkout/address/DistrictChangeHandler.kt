package app.checkout.address

import se.velrivik.pitch.model.entities.response.shop.Address

/** A picked district also fills the district's name field; clearing it clears the name. */
internal class DistrictChangeHandler(private val viewModel: AddressFormViewModel) : (Address.District?, Address.District?) -> Unit {
    override fun invoke(oldValue: Address.District?, newValue: Address.District?) {
        viewModel.districtName.postValue(newValue?.name)
    }
}
