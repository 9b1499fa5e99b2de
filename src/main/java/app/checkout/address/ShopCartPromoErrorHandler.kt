/*
 * Error callback for promo code requests. It clears isLoading and logs the error. Only when the
 * errorType is none of the three listed values does it post an errorMessage and send
 * PromoAnalyticsEvent(false).
 */
package app.checkout.address

import analytics.PromoAnalyticsEvent
import androidx.activity.u_2
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.utils.AppEvents
import se.velrivik.pitch.utils.getClassTag

internal class ShopCartPromoErrorHandler(private val viewModel: PromoViewModel) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        viewModel.isLoading.postValue(false)
        // Blank text or the literal "null" becomes null. For example, a message of "null" falls
        // back to the shop_cart_promo_incorrect_error string.
        val message = exception.localizedMessage?.takeIf { it.isNotBlank() && it != "null" }
        viewModel.getClassTag().w(message.orEmpty(), exception)
        when ((exception as? ForzaException ?: exception.cause as? ForzaException)?.errorType) {
            "gss_token_error", "gss_unauthorized" -> AppEvents.runIfEnabled(null)
            "gss_email_is_not_confirmed" -> AppEvents.setNetworkAvailable(true)
            else -> {
                (message ?: viewModel.context.getString(R.string.shop_cart_promo_incorrect_error))
                    .apply {
                        viewModel.errorMessage.postValue(this)
                        PromoAnalyticsEvent(false).send(u_2.f)
                    }
            }
        }
    }
}
