package giftui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.share.ShareableItem

/** The arguments of the gift purchase success screen: the gift to share, as a link. */
data class SubscriptionGiftSuccessPurchaseFragmentArgs(val linkData: ShareableItem) : NavArgs {

    /** The backend's confirmation of the bought gift, which is the link shared. */
    val confirmation: se.velrivik.pitch.model.entities.response.giftsubscription.GiftPurchaseConfirmation
        get() = linkData as se.velrivik.pitch.model.entities.response.giftsubscription.GiftPurchaseConfirmation

    fun toBundle(): Bundle = Bundle().apply { putParcelable("linkData", linkData as Parcelable) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionGiftSuccessPurchaseFragmentArgs {
            bundle.classLoader = SubscriptionGiftSuccessPurchaseFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val linkData = bundle.getParcelable<Parcelable>("linkData") as? ShareableItem
                ?: throw IllegalArgumentException("Required argument \"linkData\" is missing or null")
            return SubscriptionGiftSuccessPurchaseFragmentArgs(linkData)
        }
    }
}
