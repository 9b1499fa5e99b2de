package shopcart

import app.checkout.address.GssPaymentDetails
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The card expiry sheet's confirm button: the chosen month and year become the details' pending
 * expiry (copied into the card on submit), the field shows it and the sheet closes.
 */
class DeliveryPickerListener(
    private val details: GssPaymentDetails,
    private val dialog: BottomSheetDialog,
) : (Int, Int) -> Unit {
    override fun invoke(month: Int, year: Int) {
        details.pendingMonth = month
        details.pendingYear = year
        details.expiryState.value.postValue(details.expiryText())
        dialog.dismiss()
    }
}
