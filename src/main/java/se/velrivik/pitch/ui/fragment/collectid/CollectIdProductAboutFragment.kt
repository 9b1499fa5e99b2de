/*
 * Shows a scanned product's about text in full screen. On creation it turns the HTML description
 * from the navigation arguments into a Spanned and posts it to the description LiveData.
 */
package se.velrivik.pitch.ui.fragment.collectid

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import collectid.scan.CollectIdAuthInfo
import app.databinding.IncludedItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.FullscreenFragment

class CollectIdProductAboutFragment :
    FullscreenFragment<IncludedItemBinding>(R.layout.fragment_collect_id_product_about) {

    @JvmField
    val description = MutableLiveData<Spanned?>()

    val viewModel by navArgs<CollectIdAuthInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null description posts null, and a description that fails to parse posts an empty
        // Spanned. API 24 and newer use the legacy-mode overload.
        description.postValue(
            viewModel.collectIdProduct.description?.let {
                runCatching {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(
                            viewModel.collectIdProduct.description,
                            Html.FROM_HTML_MODE_LEGACY
                        )
                    } else {
                        Html.fromHtml(viewModel.collectIdProduct.description)
                    }
                }.getOrNull() ?: Html.fromHtml("")
            }
        )
    }
}
