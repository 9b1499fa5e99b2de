/*
 * Shows one URL from WebViewArgs in a WebView and takes over the system back button while its view
 * exists. onCreateView links the popup dialog's listener to the back callback. onBindingCreated
 * configures the WebView, loads the page and registers that callback. onPause detaches and
 * dismisses the dialog, and onResume shows it again. The loaded LiveData is set to true after the
 * initial load and after each in-page back step.
 */
package se.velrivik.pitch.ui.fragment.shop.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import app.databinding.ShopWebViewBinding
import dialogs.PopupDialog
import navigation.FragmentNavigation
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment
import webview.ScrollProgressListener
import webview.ShopWebViewClient
import webview.WebViewArgs

class ShopWebViewFragment :
    BaseBindingFragment<ShopWebViewBinding>(R.layout.fragment_shop_web_view) {

    val loaded: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Arguments are read only on the first navArgs.value access; a fragment created without
     * arguments throws at that point.
     */
    private val navArgs = NavArgsLazy(WebViewArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val dialog = lazy { PopupDialog(requireActivity()) }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Example: the args URL is A and the user follows a link to B, so back returns to A.
            // At A, back leaves the fragment, even if the WebView still has earlier history.
            if (hasBinding && binding.webContent.canGoBack() && binding.webContent.url != navArgs.value.url) {
                binding.webContent.goBack()
                loaded.setValue(true)
            } else {
                FragmentNavigation.findController(this@ShopWebViewFragment).navigateBack()
            }
        }
    }

    override fun onBindingCreated(binding: ShopWebViewBinding, savedInstanceState: Bundle?) {
        val webView = binding.webContent
        // This call is static and affects every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false)
        webView.setBackgroundColor(ContextCompat.getColor(webView.context, R.color.gray_screen_background))
        webView.settings.apply {
            javaScriptEnabled = true
            loadsImagesAutomatically = true
            mediaPlaybackRequiresUserGesture = false
            domStorageEnabled = true
        }
        webView.webViewClient = ShopWebViewClient(this)
        webView.webChromeClient = WebChromeClient()
        webView.setOnScrollProgressChanged(ScrollProgressListener(this))
        // A null URL loads nothing, but loaded is still set to true below.
        navArgs.value.url?.also {
            webView.loadUrl(it)
        }
        loaded.setValue(true)

        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // is added again for each new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // The dialog's Boolean sets backCallback.isEnabled directly; while it is false, back
            // presses go to other handlers.
            dialog.value.listener = {
                backCallback.isEnabled = it
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The listener is assigned only in onCreateView, so after this, dialog changes stop
        // toggling backCallback until a new view is created.
        dialog.value.listener = null
        dialog.value.dismiss()
    }

    override fun onResume() {
        super.onResume()
        dialog.value.display()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
