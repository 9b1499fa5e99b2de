/*
 * Opens the shop item screen for a tapped wardrobe item, passing the item as the third argument
 * and null for the other four.
 */
package se.velrivik.pitch.ui.fragment.profile

import android.view.View
import androidx.navigation.fragment.findNavController
import directions.ShopItemAction
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem
import se.velrivik.pitch.utils.navigateTo

class WardrobeItemClickHandler(private val fragment: ProfileFragment) : Function2<View, WardrobeItem, Unit> {
  override fun invoke(v: View, wardrobeItem: WardrobeItem) {
    fragment.findNavController().navigateTo(ShopItemAction(null, null, wardrobeItem, null, null))
  }
}
