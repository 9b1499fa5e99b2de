package cartviews

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.checkout.address.CartListItem
import app.databinding.ShopCartBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import events.ConfirmDiscard
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.AddressType
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.model.entities.response.shop.CartState
import se.velrivik.pitch.ui.fragment.shop.cart.ShopCartFragment

/** A new cart state: the checkout rows (totals, coupon) are bound again. */
class CartRowsObserver(private val binding: ShopCartBinding) : (CartState) -> Unit {
    override fun invoke(state: CartState) {
        binding.fragment?.itemsAdapter?.refreshRows()
    }
}

/** The cart's messages (a missing address or shipping method, a rejected card) as a snackbar. */
class CartMessageObserver(private val fragment: ShopCartFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        val view = fragment.view ?: return
        if (value.isNullOrBlank()) return
        fragment.snackbar?.dismiss()
        fragment.snackbar = Snackbar.make(view, value, Snackbar.LENGTH_LONG).also { it.show() }
    }
}

/** The cart asks for an address: the picker opens for its type, with the address chosen so far. */
class AddressObserver(private val fragment: ShopCartFragment) : (Pair<AddressType, Address?>) -> Unit {
    override fun invoke(request: Pair<AddressType, Address?>) {
        ShopCartFragment.openAddressPicker(fragment, request.second, request.first)
    }
}

/** The address picker's choice becomes the cart's delivery or billing address. */
class AddressResultObserver(private val fragment: ShopCartFragment) : (Pair<AddressType, Address>) -> Unit {
    override fun invoke(result: Pair<AddressType, Address>) {
        val viewModel = fragment.cartViewModel
        when (result.first) {
            AddressType.DELIVERY -> viewModel.singleAddressRepository().addressSelector.value = result.second
            AddressType.BILLING -> viewModel.addressRepository().billingSelector.value = result.second
        }
    }
}

/** The picker closed before its addresses had loaded: the cart loads its addresses again. */
class CloseObserver(private val fragment: ShopCartFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.cartViewModel.loadAddresses()
    }
}

/** The cart is left: back to the screen that opened it. */
class BackObserver(private val fragment: ShopCartFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.backCallback.isEnabled = false
        fragment.findNavController().navigateUp()
    }
}

/** Asks before edited payment details are thrown away; agreeing runs the event's action. */
class DiscardObserver(private val fragment: ShopCartFragment) : (ConfirmDiscard) -> Unit {
    override fun invoke(event: ConfirmDiscard) {
        val context = fragment.context ?: return
        MaterialAlertDialogBuilder(context)
            .setMessage(R.string.shop_cart_discard_changes_message)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                dialog.dismiss()
                event.onConfirm()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}

/** The cart state was reloaded: the screen's own views (pay button, totals) are bound again. */
class CartStateObserver(private val fragment: ShopCartFragment, private val binding: ShopCartBinding) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        if (fragment.view != null) binding.invalidateAll()
    }
}

/** The checkout rows (addresses, shipping, payment, totals) go under the products. */
class CartItemsObserver(private val fragment: ShopCartFragment) : (List<CartListItem>) -> Unit {
    override fun invoke(items: List<CartListItem>) {
        fragment.itemsAdapter.submitRows(items)
    }
}

/** Observes an event that the screen needs nothing from (the empty-cart event; the flipper shows it). */
object NoOpObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {}
}
