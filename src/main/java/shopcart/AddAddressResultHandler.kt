package shopcart

import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.ui.fragment.shop.cart.ShopCartFragment

/** An address saved on the add-address form opened from the cart becomes the delivery address. */
class AddAddressResultHandler(private val fragment: ShopCartFragment) : (Address) -> Unit {
    override fun invoke(address: Address) {
        val viewModel = fragment.cartViewModel
        viewModel.singleAddressRepository().addressSelector.value = address
        viewModel.loadAddresses()
    }
}
