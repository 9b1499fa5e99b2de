/*
 * Adds a sticker to the item-details view model's selected stickers by copying the current set, or
 * starting an empty insertion-ordered set, then posting the enlarged copy.
 */
package se.velrivik.pitch.ui.fragment.shop

import se.velrivik.pitch.model.entities.response.shop.StickerInfo
import java.util.LinkedHashSet

class AddStickerToSelectionAction(private val itemDetailsFragment: ShopItemDetailsFragment) :
    ((StickerInfo) -> Unit) {
    override fun invoke(sticker: StickerInfo) {
        itemDetailsFragment.viewModel.selectedStickers.apply {
            postValue(
                (value?.toMutableSet() ?: LinkedHashSet()).apply {
                    add(sticker)
                }
            )
        }
    }
}
