/*
 * Shows the shop layout and lets it hand a url to another app.
 */
package se.velrivik.pitch.ui.fragment.shop.web

import android.content.Intent
import android.net.Uri
import databinding.ClubShopBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment

class AarauShopWebHolderFragment : BaseBindingFragment<ClubShopBinding>(R.layout.fragment_aarau_shop) {
    fun openUrl(url: String) {
        // Throws ActivityNotFoundException when no installed app handles ACTION_VIEW for the url.
        requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
