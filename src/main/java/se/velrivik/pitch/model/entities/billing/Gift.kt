package se.velrivik.pitch.model.entities.billing

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import app.config.SubscriptionDuration
import app.store.NotifyStore.Sku
import se.velrivik.pitch.juarez.R

/**
 * A premium subscription that a fan buys as a gift for someone else: its store product, the
 * text and price shown on its card, and how long it lasts. The store's details arrive later in
 * [skuDetails].
 */
class Gift(
    val sku: Sku,
    val description: String,
    val price: String,
    val durationQuantity: SubscriptionDuration
) {
    /** The length of a gifted subscription, with its label. */
    enum class Duration(@StringRes val stringRes: Int) {
        MONTH(R.string.subscription_gift_duration_month),
        YEAR(R.string.subscription_gift_duration_year)
    }

    /** The Play store's details for this gift, posted once loaded. */
    val skuDetails = MutableLiveData<PaymentDetails?>(null)

    companion object {
        /** The gifts on sale, shortest first. */
        @JvmStatic
        fun getValues(context: Context): List<Gift> = listOf(
            Gift(
                Sku.GIFT_MONTH,
                context.getString(R.string.subscription_gift_description_month),
                context.getString(R.string.subscription_gift_price_month),
                SubscriptionDuration.MONTH
            ),
            Gift(
                Sku.GIFT_YEAR,
                context.getString(R.string.subscription_gift_description_year),
                context.getString(R.string.subscription_gift_price_year),
                SubscriptionDuration.YEAR
            )
        )
    }
}
