/*
 * Selects a city in the add-address form, and clears the district only when the city actually
 * changes, so a district picked under the previous city does not stay set.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import se.velrivik.pitch.model.entities.response.shop.Address

class SelectCityAction(private val fragment: ShopAddAddressFragment, private val city: Address.City) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.formViewModel
        val city = city
        if (viewModel.city.value != city) {
            viewModel.city.value = city
            viewModel.district.value = null
        }
    }
}
