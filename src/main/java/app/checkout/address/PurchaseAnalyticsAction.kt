/*
 * Logs a purchase event to Firebase Analytics from the cart's current price summary. It then
 * clears the processing flag and posts purchaseCompleted with the purchase and the last cart
 * summary entry.
 */
package app.checkout.address

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import se.velrivik.pitch.model.entities.response.shop.Purchase
import se.velrivik.pitch.utils.AppConfig

class PurchaseAnalyticsAction(val viewModel: CartViewModel, val purchase: Purchase?): () -> Unit {
	override fun invoke() {
        val firebaseAnalytics = viewModel.analytics()
        val bundle = Bundle()
        // Optional values are added only when present, so the event carries just the keys that are
        // known.
        purchase?.number?.let { number -> bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, number) }
        viewModel.priceRaw.value?.let { price -> bundle.putDouble(FirebaseAnalytics.Param.VALUE, price.toDouble()) }
        (viewModel.priceSummary.discount.value ?: viewModel.priceSummary.couponDiscount.value)?.let { discount -> bundle.putDouble(FirebaseAnalytics.Param.DISCOUNT, discount.toDouble()) }
        viewModel.priceSummary.shippingPrice.value?.let { shipping -> bundle.putDouble(FirebaseAnalytics.Param.SHIPPING, shipping.toDouble()) }
        viewModel.priceSummary.coupon.value?.let { coupon -> bundle.putString(FirebaseAnalytics.Param.COUPON, coupon) }
        val currencyCode = AppConfig.current().currencyCode()
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currencyCode)
        // Items are always attached, even when the list is empty.
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, viewModel.purchaseItemBundles().toTypedArray())
        firebaseAnalytics.a(bundle, FirebaseAnalytics.Event.PURCHASE)
		viewModel.isPaymentProcessing.postValue(false)
		viewModel.purchaseCompleted.postValue(purchase to viewModel.cartSummary.value?.lastOrNull())
	}
}
