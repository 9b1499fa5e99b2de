package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R

/**
 * Opens the premium screen, telling it where the user came from as its "premiumPath" argument.
 */
data class PremiumPathAction(val premiumPath: SubscriptionSourceView) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_goPremium

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("premiumPath", premiumPath)
        }
}
