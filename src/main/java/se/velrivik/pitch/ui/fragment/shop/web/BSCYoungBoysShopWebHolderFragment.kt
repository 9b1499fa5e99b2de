/*
 * Hosts a shop layout whose WebView takes the system back button. Back steps through the page
 * history, and r() is called on the fragment's nav controller only when no history is left.
 */
package se.velrivik.pitch.ui.fragment.shop.web

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import app.databinding.SponsorShopBindingBase
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment

class BSCYoungBoysShopWebHolderFragment : BaseBindingFragment<SponsorShopBindingBase>(R.layout.fragment_bsc_shop) {

    inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // hasBinding is checked first, so a back press with no live view goes straight to r().
            if (hasBinding && binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                NavHostFragment.findNavController(this@BSCYoungBoysShopWebHolderFragment).r()
            }
        }
    }

    private val backPressedCallback = BackPressedCallback()

    override fun onBindingCreated(binding: SponsorShopBindingBase, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle, so the callback is removed with each view and added again
        // for the next one, without stacking.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }
}
