/*
 * Handles a failed payment finalization. It clears the processing flag, logs through the
 * forwarding logger and reports a wrapped exception to CrashReporter. It still posts
 * purchaseCompleted with the purchase and the last cart summary entry, as PurchaseAnalyticsAction
 * does on success.
 */
package app.checkout.address

import app.reporting.CrashReporter
import se.velrivik.pitch.model.PaymentFinalizationException
import se.velrivik.pitch.model.entities.response.shop.Purchase
import se.velrivik.pitch.utils.getClassTag

class PaymentFailureHandler(val viewModel: CartViewModel, val purchase: Purchase): (Throwable) -> Unit {

	override fun invoke(throwable: Throwable) {
		viewModel.isPaymentProcessing.postValue(false)
		viewModel.getClassTag().forwardingLogger.log("Payment finalization is failure:", throwable)
		CrashReporter.getInstance().recordException(PaymentFinalizationException(throwable))
		viewModel.purchaseCompleted.postValue(purchase to viewModel.cartSummary.value?.lastOrNull())
	}

}
