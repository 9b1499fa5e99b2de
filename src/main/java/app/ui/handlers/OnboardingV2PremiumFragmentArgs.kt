/*
 * Rebuilds the onboarding premium step's arguments from a Bundle: fromBundle tells a missing
 * "source" key apart from one stored as null, checks that the type can travel in a Bundle, and
 * wraps the result in the data class.
 */
package app.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the onboarding's premium step. When the key is absent, source defaults
 * to NO_ARGUMENT.
 */
data class OnboardingV2PremiumFragmentArgs(
    val source: SubscriptionSourceView = SubscriptionSourceView.NO_ARGUMENT
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingV2PremiumFragmentArgs {
            // The class loader is set first so that a Parcelable value can be unmarshalled with
            // the app's own classes.
            bundle.setClassLoader(OnboardingV2PremiumFragmentArgs::class.java.classLoader)
            val __source: SubscriptionSourceView?
            if (bundle.containsKey("source")) {
                // An enum type passes this check, because every Kotlin enum is Serializable.
                if (!Parcelable::class.java.isAssignableFrom(SubscriptionSourceView::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)
                ) {
                    throw UnsupportedOperationException(
                        SubscriptionSourceView::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A present key holding null throws below, unlike a missing key; a value of
                // another type fails this cast.
                __source = bundle.get("source") as SubscriptionSourceView?
                if (__source == null) {
                    throw IllegalArgumentException(
                        "Argument \"source\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                __source = SubscriptionSourceView.NO_ARGUMENT
            }
            return OnboardingV2PremiumFragmentArgs(__source)
        }
    }
}
