/*
 * Creates a shareable link from the navigation argument's link data when the view is created. The
 * link generator calls back with the resulting text, which is posted into description. The same
 * callback then reloads the purchased gifts in the activity-scoped list view model.
 */
package se.velrivik.pitch.ui.fragment.giftsubscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import databinding.FragmentSubscriptionGiftSuccessPurchaseBinding
import app.gift.BillingConnectionViewModel
import app.gift.PurchasedGiftListViewModel
import giftui.SubscriptionGiftSuccessPurchaseFragmentArgs
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.FullscreenFragment
import app.share.ShareHelper

class SubscriptionGiftSuccessPurchaseFragment : FullscreenFragment<FragmentSubscriptionGiftSuccessPurchaseBinding>(R.layout.fragment_subscription_gift_success_purchase) {

  val billingViewModel by lazy { ViewModelProvider(this)[BillingConnectionViewModel::class.java] }
  private val sharedViewModel by activityViewModels<PurchasedGiftListViewModel>()
  val args: SubscriptionGiftSuccessPurchaseFragmentArgs by navArgs()
  /**
   * Stays empty until link generation calls back; postValue lets that callback deliver from any
   * thread.
   */
  val description = MutableLiveData<String>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    ShareHelper.generateBranchLink(requireActivity(), args.linkData) {
      description.postValue(it)
      // The reload runs only inside the callback, so it happens only after a link result arrives.
      // It targets the activity-shared model that the purchased gifts list also reads.
      sharedViewModel.loadPurchasedGifts()
    }
  }
}
