/*
 * Posts the dialog's entered code to couponEvent, then dismisses the dialog.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

internal class CouponDialogResult(private val dialog: ShopCouponDialog) :
    (String) -> Unit {
    override fun invoke(code: String) {
        dialog.couponStateViewModel.value.couponEvent.postValue(code)
        dialog.dismiss()
    }
}
