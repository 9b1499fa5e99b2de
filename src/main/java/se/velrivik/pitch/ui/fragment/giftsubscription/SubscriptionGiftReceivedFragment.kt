/*
 * Loads the details of a received gift once the view is bound, then reacts when a purchase
 * succeeds. The gift id comes from navigation arguments and is stored in a view model scoped to
 * this fragment. The details request runs on the IO scheduler and passes its result or error to
 * handler objects that are built around that same view model.
 */
package se.velrivik.pitch.ui.fragment.giftsubscription

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import databinding.FragmentSubscriptionGiftReceivedBinding
import app.gift.GiftActivationViewModel
import app.gift.GiftDetailsHandler
import app.gift.GiftSubscriptionErrorHandler
import giftui.PurchaseSuccessObserver
import giftui.SubscriptionGiftReceivedFragmentArgs
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.FullscreenFragment
import se.velrivik.pitch.utils.observeOnFragment
import io.reactivex.schedulers.Schedulers

class SubscriptionGiftReceivedFragment : FullscreenFragment<FragmentSubscriptionGiftReceivedBinding>(R.layout.fragment_subscription_gift_received) {

  val viewModelLazy = lazy { ViewModelProvider(this)[GiftActivationViewModel::class.java] }
  private val viewModel by viewModelLazy
  private val args: SubscriptionGiftReceivedFragmentArgs by navArgs()

  override fun onBindingCreated(binding: FragmentSubscriptionGiftReceivedBinding, savedInstanceState: Bundle?) {
    val giftId = args.giftId
    viewModel.giftId = giftId
    // postValue hands the flag to the main thread instead of setting it at once, and it is queued
    // before the request is subscribed.
    viewModel.loading.postValue(true)
    // The subscription is handed to the view model under the key "gift_details" so the view model
    // holds on to it.
    viewModel.addDisposable(
        "gift_details",
        viewModel.giftRepository.api.getGiftDetails(giftId).subscribeOn(Schedulers.io()).subscribeBy(
            onSuccess = GiftDetailsHandler(viewModel),
            onError = GiftSubscriptionErrorHandler(viewModel)
        )
    )
    // The observer also receives this fragment, so a purchase success can act on this screen.
    viewModel.purchaseSuccess.observeOnFragment(this, PurchaseSuccessObserver(this))
  }
}
