package webview

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of a web page screen: the url it opens. */
data class WebViewArgs(val url: String? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("url", url) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewArgs {
            bundle.setClassLoader(WebViewArgs::class.java.classLoader)
            return WebViewArgs(if (bundle.containsKey("url")) bundle.getString("url") else null)
        }
    }
}
