/*
 * Stops the promo loading state, posts the stored message as the success message and sends
 * PromoAnalyticsEvent(true).
 */
package app.checkout.address

import analytics.PromoAnalyticsEvent
import androidx.activity.u_2

internal class PromoErrorAction(private val viewModel: PromoViewModel, private val message: String) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading.postValue(false)
        viewModel.successMessage.postValue(message)
        PromoAnalyticsEvent(true).send(u_2.f)
    }
}
