package se.velrivik.pitch.ui.fragment.shop.web

import app.databinding.ShopWebViewBinding
import se.velrivik.pitch.ui.custom.AppCompatWebView

/** The web page screen names its binding's web view webContent. */
val ShopWebViewBinding.webContent: AppCompatWebView get() = webView

/** Leaves the current screen: pops it off the back stack. */
internal fun androidx.navigation.NavController.navigateBack(): Boolean = popBackStack()
