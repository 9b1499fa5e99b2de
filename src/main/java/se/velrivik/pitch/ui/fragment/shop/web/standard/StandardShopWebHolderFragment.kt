/*
 * Holds the shop web screen and gives its layout a click action that branches on the view model's
 * premium flag. When the flag is set, the action opens the go-premium destination with the shop
 * passed as the subscription source. Otherwise it asks the main activity to show a chat bubble
 * about finishing registration.
 */
package se.velrivik.pitch.ui.fragment.shop.web.standard

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.IncludedItemBinding
import listeners.ClickAction
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment
import shop.ShopWebViewModel
import java.io.Serializable

class StandardShopWebHolderFragment : BaseBindingFragment<IncludedItemBinding>(R.layout.fragment_standard_shop) {

    val viewModel: ShopWebViewModel by viewModels()

    @JvmField val premiumAction = ClickAction {
        if (viewModel.premium) {
            val premiumPath = SubscriptionSourceView.SHOP
            val args = Bundle()
            // The source enum goes in as Parcelable or Serializable, whichever it implements. If
            // it is neither, the bundle stays empty and navigation still happens.
            if (Parcelable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
                args.putParcelable("premiumPath", premiumPath as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
                args.putSerializable("premiumPath", premiumPath as Serializable)
            }
            findNavController().navigate(R.id.action_global_goPremium, args, null, null)
        } else {
            // Nothing is shown when no main activity is returned.
            getMainActivity()?.showChatBubbleIfAllowed(getString(R.string.guest_user_finish_registration))
        }
    }
}
