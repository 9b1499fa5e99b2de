package app.databinding

import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import se.velrivik.pitch.ui.fragment.shop.web.BSCYoungBoysShopWebHolderFragment

/**
 * The sponsor shop screen of BSC Young Boys (fragment_bsc_shop): the shop's web page, the premium
 * button and the included sponsor row; its variable is the screen.
 */
abstract class SponsorShopBindingBase(
    bindingComponent: Any?,
    root: View,
    rootLayout: LinearLayout?,
    premiumButton: MaterialButton?,
    sponsor: ItemSponsorShopBinding?,
    webView: WebView?,
) : ViewDataBinding(bindingComponent, root, 3) {
    @JvmField val rootLayout: LinearLayout = rootLayout!!

    @JvmField val premiumButton: MaterialButton = premiumButton!!

    @JvmField val sponsor: ItemSponsorShopBinding = sponsor!!

    @JvmField val webView: WebView = webView!!

    @JvmField var fragment: BSCYoungBoysShopWebHolderFragment? = null
}
