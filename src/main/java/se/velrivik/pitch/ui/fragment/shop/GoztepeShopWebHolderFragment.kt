package se.velrivik.pitch.ui.fragment.shop

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.databinding.WebPageBinding
import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment

/**
 * Göztepe's web shop: the binding loads the club's shop page into the web view; back steps
 * through the page's history before it leaves the screen.
 */
class GoztepeShopWebHolderFragment : BaseBindingFragment<WebPageBinding>(R.layout.fragment_goztepe_shop_web_holder) {

    inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (hasBinding && binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    private val backPressedCallback = BackPressedCallback()

    override fun onBindingCreated(binding: WebPageBinding, savedInstanceState: Bundle?) {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }
}
