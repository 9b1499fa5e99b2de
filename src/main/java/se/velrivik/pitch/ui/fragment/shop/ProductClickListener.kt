package se.velrivik.pitch.ui.fragment.shop

import android.view.View
import se.velrivik.pitch.model.entities.response.shop.ProductInfo

/**
 * A product card's click, handed to the listener with the card's product; the item is cast only
 * on click, as [StickerClickListener] does for stickers.
 */
class ProductClickListener(private val listener: (View, ProductInfo) -> Unit, private val item: Any?) : View.OnClickListener {
    override fun onClick(it: View) {
        listener(it, item as ProductInfo)
    }
}
