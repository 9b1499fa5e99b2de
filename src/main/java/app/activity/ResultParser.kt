package app.activity

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import se.velrivik.pitch.model.entities.response.shop.Purchase

/**
 * The bridge the 3-D Secure page calls as window.ResultParser when the bank has answered:
 * onPurchase with the completed purchase as JSON, or onError with the backend's message.
 * A purchase that cannot be read counts as an error.
 */
class ResultParser(
    private val onPurchase: (Purchase) -> Unit,
    private val onError: (String?) -> Unit,
) {

    @JavascriptInterface
    fun onPurchase(json: String?) {
        val purchase = runCatching { Gson().fromJson(json, Purchase::class.java) }.getOrNull()
        if (purchase != null) onPurchase.invoke(purchase) else onError.invoke(json)
    }

    @JavascriptInterface
    fun onError(message: String?) {
        onError.invoke(message)
    }
}
