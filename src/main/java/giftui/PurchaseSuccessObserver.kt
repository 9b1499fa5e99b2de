package giftui

import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.ui.fragment.giftsubscription.SubscriptionGiftReceivedFragment

/** Closes the gift-received screen once the gift is activated. */
class PurchaseSuccessObserver(private val fragment: SubscriptionGiftReceivedFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.findNavController().popBackStack()
    }
}
