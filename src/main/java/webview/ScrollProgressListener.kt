package webview

import app.databinding.ShopWebViewBinding2
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebViewFragment

/** Pull-to-refresh works only while the page is scrolled to its top. */
class ScrollProgressListener(private val fragment: ShopWebViewFragment) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        if (fragment.hasBinding) {
            (fragment.binding as? ShopWebViewBinding2)?.refreshLayout?.isEnabled = progress == 0f
        }
    }
}
