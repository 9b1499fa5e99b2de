/*
 * Rather than hosting web content, opens the store link for the tab named by the shopWebTabType
 * argument through UrlLauncher as soon as the binding is created, and records a screen view for
 * it. trackView both launches the URL and reports analytics, so every call to it or to openWebPage
 * opens a page. Tab types other than ticketing and merch do nothing.
 */
package se.velrivik.pitch.ui.fragment.shop.web.southampton

import android.os.Bundle
import androidx.activity.u_2
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import app.databinding.SouthamptonShopWebBinding
import links.UrlLauncher
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebHolderFragment.ShopWebTabType
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.JuarezFlavor
import app.shop.web.LinkSigner
import shopholder.SouthamptonShopWebHolderFragmentArgs
import views.ScreenView

class SouthamptonShopWebHolderFragment :
    BaseBindingFragment<SouthamptonShopWebBinding>(R.layout.fragment_sfc_shop) {
    override val screenTracking: ScreenView = ScreenView.ShopTabView

    /**
     * Throws on first access, in onBindingCreated, if the fragment has no arguments.
     */
    private val navArgs: SouthamptonShopWebHolderFragmentArgs by NavArgsLazy(SouthamptonShopWebHolderFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    val viewModel: LinkSigner by viewModels()

    val showsBackButton: Boolean = true

    override fun onBindingCreated(binding: SouthamptonShopWebBinding, savedInstanceState: Bundle?) {
        // Example: TICKETING opens storeLinks().ticketsUrl() and records
        // ScreenView.TicketingWebView; MERCH opens merchandiseUrl() with MerchWebView.
        when (navArgs.shopWebTabType) {

            ShopWebTabType.TICKETING -> {
                trackView(
                    analyticsView = ScreenView.TicketingWebView,
                    url = JuarezFlavor.storeLinks().ticketsUrl(),
                )
            }

            ShopWebTabType.MERCH -> {
                trackView(
                    analyticsView = ScreenView.MerchWebView,
                    url = JuarezFlavor.storeLinks().merchandiseUrl(),
                )
            }

            else -> {}
        }
    }

    /** Opens a page of the shop's cards ([trackView] under the name the binding calls). */
    fun openWebPage(analyticsView: ScreenView, url: String) = trackView(analyticsView, url)

    /**
     * The URL is launched before any tracking runs.
     */
    fun trackView(
        analyticsView: ScreenView,
        url: String
    ){
        UrlLauncher.launch(this, url)
        // The class name sent is this fragment's simple name, with the screen name as the fallback
        // when simpleName is null.
        u_2.f.tracker.trackScreen(
            analyticsView.screenName,
            this@SouthamptonShopWebHolderFragment::class.simpleName ?: analyticsView.screenName
        )
        analyticsView.report(u_2.f)
    }
}
