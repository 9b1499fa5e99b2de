package se.velrivik.pitch.ui.fragment.shop

import android.view.View
import directions.ShowItemDetailsAction
import links.openInBrowser
import se.velrivik.pitch.model.entities.response.shop.ProductInfo
import se.velrivik.pitch.model.entities.response.shop.StickerInfo
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.utils.navigateTo
import androidx.navigation.fragment.findNavController

/** A tap on a picture opens the image viewer at that picture. */
typealias ImageClickListener = ImageViewerClickAction

/** A related product's card opens that product's details. */
class ProductPrimaryAction(private val fragment: ShopItemDetailsFragment) : (View, ProductInfo) -> Unit {
    override fun invoke(view: View, item: ProductInfo) {
        fragment.findNavController().navigateTo(ShowItemDetailsAction(item.id))
    }
}

/** A related product's add-to-cart button adds one of it to the cart. */
class ProductSecondaryAction(private val fragment: ShopItemDetailsFragment) : (View, ProductInfo) -> Unit {
    override fun invoke(view: View, item: ProductInfo) {
        fragment.viewModel.addToCart(item)
    }
}

/** A premium-only product's card offers premium. */
class ProductViewAction(private val fragment: ShopItemDetailsFragment) : () -> Unit {
    override fun invoke() = fragment.openPremium()
}

/** A sticker's button adds it to the picked stickers, or takes it off when it is picked already. */
class StickerSelectAction(private val fragment: ShopItemDetailsFragment) : (StickerInfo) -> Unit {
    override fun invoke(sticker: StickerInfo) {
        if (fragment.viewModel.selectedStickers.value?.contains(sticker) == true) {
            RemoveStickerFromSelectionAction(fragment).invoke(sticker)
        } else {
            AddStickerToSelectionAction(fragment).invoke(sticker)
        }
    }
}

/** A premium-only sticker offers premium. */
class StickerPremiumAction(private val fragment: ShopItemDetailsFragment) : (StickerInfo) -> Unit {
    override fun invoke(sticker: StickerInfo) = fragment.openPremium()
}

/** A review's link opens in the browser. */
class ReviewClickAction(private val fragment: ShopItemDetailsFragment) : (View, String) -> Unit {
    override fun invoke(view: View, url: String) = fragment.openInBrowser(url)
}

/** The screen's messages go to the main window's chat bubble. */
internal fun MainActivity.showMessage(message: String) = showChatBubbleIfAllowed(message)

/** Image sizes for the image viewer: each picture at the screen's width. */
class ImageSizeResolver {
    fun widthFor(view: View): Int = view.resources.displayMetrics.widthPixels
}
