/*
 * Sets up the shared shop holder with ticketing as the first tab and merch as the second, both
 * shown inside the app, and titles the screen with the tickets string.
 */
package se.velrivik.pitch.ui.fragment.shop.web

import events.MerchTabEvent
import events.TicketsTabEvent
import views.ScreenView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.AppConfig

class IFKShopWebHolderFragment : ShopWebHolderFragment(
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
            ScreenView.MerchWebView
        )
    )
) {
    /**
     * Only the title changes here. The starting tab stays the holder's default, which is the first
     * entry, ticketing.
     */
    override fun getTitleId(): Int = R.string.tickets
}
