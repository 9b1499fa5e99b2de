package app.checkout.address

import androidx.lifecycle.LiveData

/**
 * The cart's price parts as the last cart state gave them ([CartViewModel.applyCartState] fills
 * [PaymentFormState]): the premium discount, the coupon discount, the shipping price and the coupon.
 */
class PriceSummary(form: PaymentFormState) {
    val discount: LiveData<Float> = form.progress
    val couponDiscount: LiveData<Float> = form.current
    val shippingPrice: LiveData<Float> = form.maxScale
    val coupon: LiveData<String> = form.name
}
