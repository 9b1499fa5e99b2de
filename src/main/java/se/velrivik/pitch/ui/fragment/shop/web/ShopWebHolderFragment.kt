/*
 * Base for shop screens that show one page per tab in a ViewPager2 linked to a TabLayout, from a
 * tab list given by the subclass or a default merch-then-ticketing list. onBindingCreated builds
 * the pager, labels the tabs and jumps to the default tab. While resumed, a page callback tracks
 * analytics for the shown tab. Tabs flagged openExternally open in the browser, and ticketing is
 * then reselected.
 */
package se.velrivik.pitch.ui.fragment.shop.web

import android.os.Bundle
import androidx.activity.u_2
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.ShopWebHolderBinding
import events.MerchTabEvent
import events.TicketsTabEvent
import links.openInBrowser
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.AppConfig
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.DefaultDispatcher
import tracking.ViewEvent
import views.ScreenView
import webshop.ShopWebPagerAdapter

abstract class ShopWebHolderFragment(
    shopTabsItemsList: List<ShopWebHolderFragment.ShopWebTabItem> = listOf(
        ShopWebHolderFragment.ShopWebTabItem(
            ShopWebHolderFragment.ShopWebTabType.MERCH,
            AppConfig.shopLinks().merchUrl(),
            R.string.merch,
            MerchTabEvent,
            ScreenView.MerchWebView
        ),
        ShopWebHolderFragment.ShopWebTabItem(
            ShopWebHolderFragment.ShopWebTabType.TICKETING,
            AppConfig.shopLinks().ticketingUrl(),
            R.string.tickets,
            TicketsTabEvent,
            ScreenView.TicketingWebView
        )
    )
) : BaseBindingFragment<ShopWebHolderBinding>(R.layout.fragment_shop_web_holder) {
    private val tabs = shopTabsItemsList
    override val screenTracking: ScreenView = ScreenView.ShopTabView

    data class ShopWebTabItem(
        val type: ShopWebTabType,
        val url: String,
        val titleId: Int,
        val event: ViewEvent,
        val analyticsViewScreenEvent: ScreenView,
        val openExternally: Boolean = false
    )

    /** Builds a [ShopWebTabItem] under the names the flavours' holders give its fields. */
    object TabItem {
        operator fun invoke(
            type: ShopWebTabType,
            url: String,
            title: Int,
            analyticsEvent: ViewEvent,
            analyticsView: ScreenView,
            openExternally: Boolean = false
        ) = ShopWebTabItem(type, url, title, analyticsEvent, analyticsView, openExternally)
    }

    enum class ShopWebTabType {
        MERCH,
        TICKETING,
        NOTHING
    }

    open fun getTitleId() = R.string.shop
    /**
     * first() throws on an empty list. A type that no tab has leaves the pager on page 0.
     */
    open fun getDefaultTabType(): ShopWebTabType = tabs.first().type
    /**
     * Fixed to TICKETING; this is the tab the external-tab handler returns to.
     */
    private val selectedTabType: ShopWebTabType = ShopWebTabType.TICKETING

    // Tracks the event and the screen view of the selected tab
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // position indexes tabs directly, and the adapter is built with one title per tab entry.
        override fun onPageSelected(position: Int) {
            tabs[position].apply {
                u_2.C(event)
                val viewEvent = analyticsViewScreenEvent
                val className = this@ShopWebHolderFragment.javaClass.simpleName
                u_2.w().screenTracker.trackScreen(viewEvent.screenName, className)
                viewEvent.track(u_2.w())
            }
        }
    }

    val tabSelectedHandler = BindingAdapters.ColorState({ index: Int ->
        // On Shop tab selected
        val shopTab = tabs[index]
        // With no TICKETING tab, indexOfFirst gives -1, getTabAt returns null for it, and nothing
        // is reselected.
        val tabPosition = tabs.indexOfFirst { it.type == selectedTabType }
        if (shopTab.openExternally) {
            // On Shop external tab selected
            openInBrowser(shopTab.url)
            // Moves the selection off the external tab. With the AGF list, picking merch opens the
            // browser and ticketing is selected again.
            binding.tabLayout.getTabAt(tabPosition)?.select()
        }
    }, DefaultDispatcher.DEFAULT)

    /** [tabSelectedHandler], as the shop screen's binding names it. */
    val tabSelectedListener: BindingAdapters.TabSelectedListener get() = tabSelectedHandler

    override fun onBindingCreated(binding: ShopWebHolderBinding, savedInstanceState: Bundle?) {

        binding.viewPagerShop.adapter =
            ShopWebPagerAdapter(this, createTabTitles().map { it.key as String })

        TabLayoutMediator(binding.tabLayout, binding.viewPagerShop) { tab, position ->
            tab.setText(tabs[position].titleId)
        }.attach()
        // Swiping is off, so users change pages only through the tab row.
        binding.viewPagerShop.isUserInputEnabled = false

        // Start on designated tab
        tabs.find { it.type == getDefaultTabType() }?.also {
            val viewPager = this.binding.viewPagerShop
            val index = tabs.indexOf(it)
            // Posted with a 100 ms delay, so the jump runs after onBindingCreated returns and the
            // mediator is attached. An index of 0 leaves the page unchanged.
            viewPager.postDelayed({ viewPager.currentItem = index }, 100)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with registration in onResume, so tracking fires only while the fragment is
        // resumed and the callback is never registered twice.
        binding.viewPagerShop.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onResume() {
        super.onResume()
        binding.viewPagerShop.registerOnPageChangeCallback(pageChangeListener)
    }

    /**
     * Builds one BadgeState per tab, in tab order, from the url, the resolved title string and
     * null. getString needs the fragment to be attached.
     */
    fun createTabTitles(): ArrayList<BindingAdapters.BadgeState<String>> {
        return ArrayList(
            tabs.map {
                BindingAdapters.BadgeState(
                    it.url,
                    getString(it.titleId),
                    null
                )
            }
        )
    }
}
