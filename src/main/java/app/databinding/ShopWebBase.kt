package app.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.custom.AppCompatWebView
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebFragment

/**
 * The club's web shop screen (fragment_shop_web): the root layout, the premium button, the
 * included sponsor row, the shop's web page and the progress row under it; its variable is the
 * screen. The binding and the screen name the root layout and the web page differently: both
 * names are kept here, each the same view.
 */
abstract class ShopWebBase(
    bindingComponent: Any?,
    root: View,
    contentLayout: LinearLayout,
    premiumButton: MaterialButton,
    itemSponsorShop1: ItemSponsorShopBinding,
    webView: AppCompatWebView,
) : ViewDataBinding(bindingComponent, root, 3) {
    @JvmField val contentLayout: LinearLayout = contentLayout

    /** The screen's name for [contentLayout]. */
    @JvmField val rootLayout: LinearLayout = contentLayout

    @JvmField val premiumButton: MaterialButton = premiumButton

    @JvmField val itemSponsorShop1: ItemSponsorShopBinding = itemSponsorShop1

    @JvmField val webView: AppCompatWebView = webView

    /** The screen's name for [webView]. */
    @JvmField val webContent: AppCompatWebView = webView

    /** The progress row under the web page, which the screen shows while a page loads. */
    @JvmField val progress: ProgressRowBinding = ProgressRowBinding(root.findViewById(R.id.progress))

    @JvmField var fragment: ShopWebFragment? = null
}
