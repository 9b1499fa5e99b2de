/*
 * Selects a country in the add-address form; a different country clears both city and district,
 * while picking the same country again leaves them untouched.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import se.velrivik.pitch.model.entities.response.shop.Address

class SelectCountryAction(private val fragment: ShopAddAddressFragment, private val country: Address.Country) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.formViewModel
        val country = country
        if (viewModel.country.value != country) {
            viewModel.country.value = country
            viewModel.city.value = null
            viewModel.district.value = null
        }
    }
}
