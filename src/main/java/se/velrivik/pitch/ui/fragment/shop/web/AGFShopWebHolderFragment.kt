/*
 * Sets up the shared shop holder with a ticketing tab and a merch tab. Picking merch opens its url
 * in the browser, and the holder then reselects ticketing. The starting tab comes from the
 * navigation arguments rather than the first list entry.
 */
package se.velrivik.pitch.ui.fragment.shop.web

import androidx.navigation.fragment.navArgs
import events.MerchTabEvent
import events.TicketsTabEvent
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.AppConfig
import views.ScreenView

class AGFShopWebHolderFragment : ShopWebHolderFragment(
    listOf(
        ShopWebHolderFragment.ShopWebTabItem(
            ShopWebHolderFragment.ShopWebTabType.TICKETING,
            AppConfig.shopLinks().ticketingUrl(),
            R.string.tickets_tab,
            TicketsTabEvent,
            ScreenView.TicketingWebView
        ),
        ShopWebHolderFragment.ShopWebTabItem(
            ShopWebHolderFragment.ShopWebTabType.MERCH,
            AppConfig.shopLinks().merchUrl(),
            R.string.merch,
            MerchTabEvent,
            ScreenView.MerchWebView,
            openExternally = true
        )
    )
) {
    // Navigation args
    val args by navArgs<ShopWebHolderFragmentArgs>()
    /**
     * Read on first use in onBindingCreated, after the arguments exist. A value such as NOTHING
     * matches neither tab, so the pager stays on ticketing.
     */
    private val defaultTab by lazy { args.shopWebTabType }

    override fun getDefaultTabType(): ShopWebTabType {
        return defaultTab
    }
}
