package app.checkout.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The cart's coupon: the code of the last cart state (kept in the payment form's name, see
 * CartViewModel.applyCartState) and whether the backend applied one.
 */
class CouponState(private val form: PaymentFormState) {
    val couponCode: LiveData<String> get() = form.name

    val couponApplied = MutableLiveData(false)
}
