package giftui

import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.giftsubscription.GiftPurchaseConfirmation
import se.velrivik.pitch.ui.fragment.giftsubscription.SubscriptionShelfBottomSheet

/** Once the backend confirms a bought gift, the shelf closes and the success screen shares its link. */
class PurchaseConfirmationObserver(private val sheet: SubscriptionShelfBottomSheet) : (GiftPurchaseConfirmation) -> Unit {
    override fun invoke(confirmation: GiftPurchaseConfirmation) {
        val navController = sheet.findNavController()
        sheet.dismiss()
        navController.navigate(R.id.subscriptionGiftSuccessPurchase, SubscriptionGiftSuccessPurchaseFragmentArgs(confirmation).toBundle())
    }
}
