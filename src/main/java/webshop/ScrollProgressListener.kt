package webshop

import se.velrivik.pitch.ui.fragment.shop.web.ShopWebFragment

/** Keeps the web shop screen's scroll progress; pull-to-refresh works only while the page is scrolled to its top. */
class ScrollProgressListener(private val fragment: ShopWebFragment) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        fragment.scrollProgress = progress
        if (fragment.hasBinding) {
            fragment.binding.swipeRefresh.isEnabled = progress == 0f
        }
    }
}
