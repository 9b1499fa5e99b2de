/*
 * Sends the user from the profile to the shop web screen unless that screen is already the current
 * destination. The tapped product plays no part in choosing where to go.
 */
package se.velrivik.pitch.ui.fragment.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.collectid.CollectIdProduct
import se.velrivik.pitch.utils.navigateIfNotCurrent

class ShopNavigationHandler(private val fragment: ProfileFragment) : Function1<CollectIdProduct, Unit> {
    override fun invoke(product: CollectIdProduct) {
        fragment.findNavController().navigateIfNotCurrent(
            R.id.youngboysShopWebHolderFragment,
            ActionOnlyNavDirections(R.id.action_go_shop_fragment),
        )
    }
}
