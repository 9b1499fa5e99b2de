/*
 * Builds a navigation action whose bundle carries a product, a nullable verification date and a
 * user product id. The product is stored as Parcelable or as Serializable. The choice comes from
 * checking the CollectIdProduct class itself, so it is the same for every instance.
 */
package app.profile.actions

import android.os.Bundle
import android.os.Parcelable
import app.navigation.NavigationAction
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.collectid.CollectIdProduct
import java.io.Serializable

data class ActionProfileToScannedProductFragment(
  val collectIdProduct: CollectIdProduct,
  val verificationDate: String?,
  val userProductId: Long
) : NavigationAction {

  override val actionId = R.id.action_profile_to_scanned_product_fragment

  override fun toBundle(): Bundle = Bundle().apply {
    // Parcelable wins when the class implements both. A class that implements neither throws here,
    // when the bundle is built, not when the action is created.
    if (Parcelable::class.java.isAssignableFrom(CollectIdProduct::class.java)) {
      putParcelable("collectIdProduct", collectIdProduct as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CollectIdProduct::class.java)) {
      putSerializable("collectIdProduct", collectIdProduct as Serializable)
    } else {
      throw UnsupportedOperationException("${CollectIdProduct::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }

    // A null date is stored as a null String under this key.
    putString("verificationDate", verificationDate)
    putLong("userProductId", userProductId)
  }

}
