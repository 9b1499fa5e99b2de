package webshop

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebViewFragment
import webview.WebViewArgs

/** The web shop's pages, one web page screen per url, in tab order. */
class ShopWebPagerAdapter(fragment: Fragment, private val urls: List<String>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = urls.size

    override fun createFragment(position: Int): Fragment =
        ShopWebViewFragment().apply { arguments = WebViewArgs(urls[position]).toBundle() }
}
