/*
 * Reads the premium screen's navigation argument from a Bundle. When the "premiumPath" key is
 * absent, fromBundle gives SubscriptionSourceView.NO_ARGUMENT. When the key is present it gives
 * the stored value, and it throws when that value is null.
 */
package app.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import androidx.navigation.NavArgs

data class MainPremiumFragmentArgs(

    val premiumPath: SubscriptionSourceView = SubscriptionSourceView.NO_ARGUMENT

) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainPremiumFragmentArgs {
            // Points the Bundle at this app's class loader so app types stored in it can be
            // unparcelled.
            bundle.setClassLoader(MainPremiumFragmentArgs::class.java.classLoader)
            val __premiumPath: SubscriptionSourceView?
            if (bundle.containsKey("premiumPath")) {
                // Checked only when the key exists. The type must be Parcelable or Serializable,
                // which holds for any enum, or an UnsupportedOperationException is thrown.
                if (!Parcelable::class.java.isAssignableFrom(SubscriptionSourceView::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)
                ) {
                    throw UnsupportedOperationException(
                        SubscriptionSourceView::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key present with a null value is rejected, not replaced by the default.
                __premiumPath = bundle.get("premiumPath") as SubscriptionSourceView?
                if (__premiumPath == null) {
                    throw IllegalArgumentException(
                        "Argument \"premiumPath\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                __premiumPath = SubscriptionSourceView.NO_ARGUMENT
            }
            return MainPremiumFragmentArgs(__premiumPath)
        }
    }
}
