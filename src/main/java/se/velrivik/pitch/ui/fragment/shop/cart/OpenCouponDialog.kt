/*
 * Opens the coupon dialog from the cart. It wires the dialog's result back to this fragment and
 * seeds the dialog with the current coupon state.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import androidx.navigation.fragment.findNavController
import shopcart.CouponDialogDestination
import shopcart.CouponDialogResultHandler
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.observeK

internal class OpenCouponDialog(private val fragment: ShopCartFragment) :
    () -> Unit {
    override fun invoke() {
        // Removing this fragment's earlier observers first leaves a single
        // CouponDialogResultHandler from it, however often the dialog opens.
        fragment.couponViewModel.couponEvent.removeObservers(fragment)
        fragment.couponViewModel.couponEvent.observeK(fragment, CouponDialogResultHandler(fragment))
        // Null LiveData values fall back to defaults, so the destination always gets non-null
        // arguments.
        fragment.findNavController().navigateTo(
            CouponDialogDestination(
                fragment.cartViewModel.couponState().couponCode.value ?: "",
                fragment.cartViewModel.couponState().couponApplied.value ?: false
            )
        )
    }
}
