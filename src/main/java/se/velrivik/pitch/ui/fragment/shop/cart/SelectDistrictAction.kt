/*
 * Sets the add-address form's district directly; unlike the city and country actions, it skips no
 * equal value and clears no other field.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import se.velrivik.pitch.model.entities.response.shop.Address

class SelectDistrictAction(private val fragment: ShopAddAddressFragment, private val district: Address.District) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.formViewModel
        val district = district
        viewModel.district.value = district
    }
}
