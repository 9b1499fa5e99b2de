/*
 * Shows the store url in a WebView with JavaScript on, and sends the system back button through
 * the page history before leaving the screen. onBindingCreated sets up the WebView and registers
 * the back callback against the view lifecycle. onCreateView wires a connection dialog's retry to
 * clear and reload the page. The dialog is dismissed on pause and offered again on resume.
 */
package se.velrivik.pitch.ui.fragment.shop.web

import androidx.core.content.ContextCompat
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ShopWebBinding
import dialogs.PopupDialog as ConnectionDialog
import androidx.core.view.ViewCompat
import androidx.transition.Slide
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.AppConfig
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.combineTransitions
import views.ScreenView
import webshop.ScrollProgressListener
import webshop.ShopWebViewClient
import androidx.transition.Fade
import androidx.transition.TransitionManager

@SuppressLint("SetJavaScriptEnabled")
class ShopWebFragment : BaseBindingFragment<ShopWebBinding>(R.layout.fragment_shop_web) {

    init {
        AppConfig.storeConfig().storeUrl()
    }

    var scrollProgress: Float = 0f

    override val screenTracking: ScreenView = ScreenView.ShopTabView

    /**
     * Starts false and is set true as soon as a load is requested, and again after each step back.
     */
    val pageLoaded = MutableLiveData(false)
    val url = AppConfig.storeConfig().storeUrl()

    /**
     * Lazy so that requireActivity is not called while the fragment is being constructed, before
     * it has an activity.
     */
    private val progressDialogLazy = lazy {
        ConnectionDialog(requireActivity())
    }

    inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Goes back only when history exists and the current page is not the start url. On the
            // start page, back calls r() even if older pages remain.
            if (hasBinding && binding.webContent.let { webView -> webView.canGoBack() && webView.url != url }) {
                binding.webContent.goBack()
                pageLoaded.value = true
            } else {
                NavHostFragment.findNavController(this@ShopWebFragment).r()
            }
        }
    }

    private val backPressedCallback = BackPressedCallback()

    @Suppress("DEPRECATION")
    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindingCreated(binding: ShopWebBinding, savedInstanceState: Bundle?) {
        with(binding.webContent) {
            // This setting is static, so it covers every WebView in the process, not just this
            // one.
            WebView.setWebContentsDebuggingEnabled(false)
            setBackgroundColor(ContextCompat.getColor(context, R.color.gray_screen_background))

            settings.apply {
                javaScriptEnabled = true
                loadsImagesAutomatically = true
            }

            webViewClient = ShopWebViewClient(this@ShopWebFragment, this)
            webChromeClient = WebChromeClient()
            setOnScrollProgressChanged(ScrollProgressListener(this@ShopWebFragment))
            loadUrl(this@ShopWebFragment.url)
            pageLoaded.value = true
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, parent, savedInstanceState)
        // Retry wipes the cache and history before reloading, so back cannot return to earlier
        // pages. Without a binding it does nothing.
        progressDialogLazy.value.onRetry = {
            if (hasBinding) {
                binding.webContent.clearCache(true)
                binding.webContent.clearHistory()
                binding.webContent.reload()
            }
        }

        return view
    }

    override fun onPause() {
        super.onPause()
        with(progressDialogLazy.value) {
            onRetry = null
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        progressDialogLazy.value.showIfNeeded()
    }

    fun setProgressVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        // binding is read without a hasBinding check, so callers need a live view. The tag holds
        // the last requested visibility, and the view's own visibility is used only before the
        // first call. Example: with the view VISIBLE, setProgressVisible(false) twice. The first
        // call finds VISIBLE, animates and tags GONE; the second finds GONE and skips.
        val activeVisibility = binding.progress.root.getTag(R.id.tag_visibility) ?: binding.progress.root.visibility
        if (activeVisibility != visibility) {
            binding.progress.root.setTag(R.id.tag_visibility, visibility)
            val transition = combineTransitions(Fade(), Slide(80))
            transition.addTarget(binding.progress.root)
            TransitionManager.beginDelayedTransition(binding.rootLayout, transition)
            binding.progress.root.visibility = visibility
        }
        ViewCompat.requestApplyInsets(binding.rootLayout)
    }
}
