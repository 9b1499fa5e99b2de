package se.velrivik.pitch.ui.fragment.shop

import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Picasso
import app.binding.TypedItemBindingBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.ProductInfo
import se.velrivik.pitch.model.entities.response.shop.StickerInfo

/** The product details screen's pictures, one picture url a row. */
class ImageCardModelBuilder : TypedItemBindingBuilder<String>(String::class, R.layout.item_product_image) {
    /** The binding variable that gets the picture url. */
    var variableId: Int
        get() = itemVariableId
        set(value) { itemVariableId = value }

    /** Click listeners by view id (-1: the whole row). */
    val clickListeners = ClickListeners()

    init {
        // Each row shows its picture in image_view.
        binder = { binding, url, _, _ ->
            binding.root.findViewById<ImageView>(R.id.image_view)?.let { Picasso.get().load(url).into(it) }
        }
    }

    inner class ClickListeners {
        fun put(viewId: Int, listener: (View, String) -> Unit) {
            setOnItemClickListener(viewId, listener)
        }
    }
}

/** The product details screen's related products, as product cards. */
class ProductModelBuilder : TypedItemBindingBuilder<ProductInfo>(ProductInfo::class, R.layout.shop_item_product_card) {
    var variableId: Int
        get() = itemVariableId
        set(value) { itemVariableId = value }
}

/** The stickers that a customizable product can carry. */
class StickerModelBuilder : TypedItemBindingBuilder<StickerInfo>(StickerInfo::class, R.layout.shop_item_customization_sticker) {
    var variableId: Int
        get() = itemVariableId
        set(value) { itemVariableId = value }
}
