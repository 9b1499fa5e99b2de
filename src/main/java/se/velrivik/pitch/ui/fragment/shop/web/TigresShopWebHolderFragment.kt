/*
 * Configures the shared holder fragment with two tabs, merch first and ticketing second. Each tab
 * pairs a URL from the flavor's shop links with a title string, an analytics event and a screen
 * view.
 */
package se.velrivik.pitch.ui.fragment.shop.web

import analytics.MerchAnalyticsEvent
import analytics.TicketingAnalyticsEvent
import com.google.android.gms.internal.cast.c0_2
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebHolderFragment.ShopWebTabType
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebHolderFragment.TabItem
import se.velrivik.pitch.utils.JuarezFlavor
import views.ScreenView

/**
 * Both URLs are read from JuarezFlavor each time an instance is constructed, not when a tab is
 * selected.
 */
class TigresShopWebHolderFragment : ShopWebHolderFragment(
    c0_2.y(
        arrayOf(
            TabItem(
                type = ShopWebTabType.MERCH,
                url = JuarezFlavor.shopLinks().merchUrl(),
                title = R.string.merch,
                analyticsEvent = MerchAnalyticsEvent,
                analyticsView = ScreenView.MerchWebView
            ),
            TabItem(
                type = ShopWebTabType.TICKETING,
                url = JuarezFlavor.shopLinks().ticketingUrl(),
                title = R.string.tickets,
                analyticsEvent = TicketingAnalyticsEvent,
                analyticsView = ScreenView.TicketingWebView
            )
        )
    )
)
