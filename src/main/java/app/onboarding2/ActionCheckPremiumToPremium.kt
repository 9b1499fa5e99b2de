/*
 * Defines the navigation directions for the action from the premium check to the premium screen.
 * They carry one SubscriptionSourceView argument under the key "premiumPath". The no-argument
 * constructor defaults that argument to ONBOARDING. Each read of arguments builds a new Bundle and
 * picks Parcelable or Serializable storage from the declared class.
 */
package app.onboarding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R

data class ActionCheckPremiumToPremium(
    val premiumPath: SubscriptionSourceView
) : NavDirections {

    constructor() : this(premiumPath = SubscriptionSourceView.ONBOARDING)

    override val actionId = R.id.action_checkPremium_to_premium

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // The branches test the declared class, not the value. If SubscriptionSourceView
                // is neither Parcelable nor Serializable, no branch matches and the Bundle comes
                // back without "premiumPath".
                when {
                    // Parcelable is checked first, so a type that implements both is stored as
                    // Parcelable.
                    Parcelable::class.java.isAssignableFrom(
                        SubscriptionSourceView::class.java
                    ) -> {
                        val constraints = this@ActionCheckPremiumToPremium.premiumPath as Parcelable
                        this.putParcelable("premiumPath", constraints)
                    }
                    Serializable::class.java.isAssignableFrom(
                        SubscriptionSourceView::class.java
                    ) -> {
                        val constraints = this@ActionCheckPremiumToPremium.premiumPath as Serializable
                        this.putSerializable("premiumPath", constraints)
                    }
                }
            }
        }
}
