package se.velrivik.pitch.ui.fragment.shop

import android.view.View
import se.velrivik.pitch.model.entities.response.shop.ShopCategory

/**
 * A category row's click, handed to the listener with the row's category; the item is cast only
 * on click, as [StickerClickListener] does for stickers.
 */
class ShopCategoryClickListener(private val listener: (View, ShopCategory) -> Unit, private val item: Any?) : View.OnClickListener {
    override fun onClick(it: View) {
        listener(it, item as ShopCategory)
    }
}
