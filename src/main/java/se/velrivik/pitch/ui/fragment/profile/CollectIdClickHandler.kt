/*
 * On a tapped collect id, navigates from the profile to the scanned product screen, passing the
 * item's product, verification time and id in that order.
 */
package se.velrivik.pitch.ui.fragment.profile

import app.profile.actions.ActionProfileToScannedProductFragment
import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.model.entities.response.collectid.CollectId
import se.velrivik.pitch.utils.navigateTo

class CollectIdClickHandler(val fragment: ProfileFragment) : Function1<CollectId, Unit> {
  override fun invoke(item: CollectId) {
    fragment.findNavController().navigateTo(
      ActionProfileToScannedProductFragment(
        item.product,
        item.verifiedAt,
        item.id
      )
    )
  }
}
