package se.velrivik.pitch.model.entities.subscriptionBenefits

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import adapters.ItemBinding
import app.binding.TypedItemBindingBuilder
import listeners.ItemClickListener
import recycler.LaunchClicker
import se.velrivik.pitch.juarez.R

/**
 * One benefit of the premium subscription, as the premium pager shows it: a title, a text and an
 * image (or the name of a raw GIF). A benefit with a [redirectLink] opens that page when tapped.
 */
data class SubscriptionPagerItem(
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int,
    @DrawableRes val imgResId: Int,
    val rawGif: String? = null,
    val redirectLink: String? = null,
) {
    /** The benefit's own tap action: opening its [redirectLink]; null without one. */
    val ownListener: LaunchClicker? get() = redirectLink?.let { LaunchClicker(it) }

    companion object {
        @JvmField
        val ITEMS: List<SubscriptionPagerItem> = listOf(
            SubscriptionPagerItem(R.string.subscription_benefit_content_title, R.string.subscription_benefit_content_text, R.drawable.ic_shop_premium_lock),
            SubscriptionPagerItem(R.string.subscription_benefit_ads_title, R.string.subscription_benefit_ads_text, R.drawable.ic_shop_premium_lock),
            SubscriptionPagerItem(R.string.subscription_benefit_shop_title, R.string.subscription_benefit_shop_text, R.drawable.ic_shop_premium_lock),
        )

        /** The benefits where a GIF may stand for the image; this build ships no GIFs, so the images show. */
        @JvmField
        val ITEMS_WITH_GIFS: List<SubscriptionPagerItem> = ITEMS

        /** The profile's pager rows (item_premium_slider_profile): the benefit in variable 89, the tap listener in 152. */
        @JvmStatic
        fun getProfileBinding(owner: LifecycleOwner, listener: ItemClickListener<SubscriptionPagerItem>): ItemBinding<SubscriptionPagerItem> =
            TypedItemBindingBuilder(SubscriptionPagerItem::class, R.layout.item_premium_slider_profile).apply {
                itemVariableId = 89
                lifecycleOwner = owner
                putExtra(152, listener)
            }.build()

        /**
         * The premium screen's benefit pages (item_subscription_pager_app_bar): the benefit in
         * variable 89. Tapping a page with a [redirectLink] hands the link to [openLink].
         */
        @JvmStatic
        fun getPremiumBinding(owner: LifecycleOwner, openLink: (String) -> Unit): ItemBinding<SubscriptionPagerItem> =
            TypedItemBindingBuilder(SubscriptionPagerItem::class, R.layout.item_subscription_pager_app_bar).apply {
                itemVariableId = 89
                lifecycleOwner = owner
                setOnItemClickListener(-1) { _, item -> item.redirectLink?.let(openLink) }
            }.build()
    }
}
