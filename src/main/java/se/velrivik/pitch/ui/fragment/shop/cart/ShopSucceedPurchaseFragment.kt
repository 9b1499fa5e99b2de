/*
 * Shows the purchase-success screen. Once the binding exists, it copies the navigation argument's
 * purchase into the activity-scoped CheckoutViewModel's emptyData. Each start hides the keyboard
 * and clears focus.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs

import app.checkout.address.CheckoutViewModel

import app.databinding.ShopSucceedPurchaseBinding

import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.FullscreenFragment
import se.velrivik.pitch.utils.hideKeyboard

import shopcart.PurchaseProductState

class ShopSucceedPurchaseFragment : FullscreenFragment<ShopSucceedPurchaseBinding>(R.layout.shop_succeed_purchase_fragment) {

    override val toolbarEnabled: Boolean = true

    /**
     * Shared with the activity, so the purchase written here is visible to other fragments using
     * the same CheckoutViewModel.
     */
    val viewModel by activityViewModels<CheckoutViewModel>()
    val purchaseArgs by navArgs<PurchaseProductState>()

    /** The screen's background colour, read by its binding once the view exists. */
    val backgroundColor: LiveData<Int> by lazy { MutableLiveData(ContextCompat.getColor(requireContext(), R.color.gray_screen_background)) }

    override fun onBindingCreated(binding: ShopSucceedPurchaseBinding, savedInstanceState: Bundle?) {
        // Runs on every binding creation, so the argument overwrites any emptyData set earlier.
        viewModel.emptyData.value = purchaseArgs.purchase
    }

    override fun onStart() {
        super.onStart()
        // The safe call skips hiding when the fragment currently has no view.
        view?.hideKeyboard(clearFocus = true)
    }
}
