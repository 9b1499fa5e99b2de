package giftui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the gift-received screen: the id of the gift that the link carries. */
data class SubscriptionGiftReceivedFragmentArgs(val giftId: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("giftId", giftId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionGiftReceivedFragmentArgs {
            bundle.classLoader = SubscriptionGiftReceivedFragmentArgs::class.java.classLoader
            val giftId = bundle.getString("giftId")
                ?: throw IllegalArgumentException("Required argument \"giftId\" is missing or null")
            return SubscriptionGiftReceivedFragmentArgs(giftId)
        }
    }
}
