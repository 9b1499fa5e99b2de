/*
 * No-op bind callback for sticker cards that ignores the binding, item, position and count it
 * receives.
 */
package se.velrivik.pitch.ui.fragment.shop

import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.model.entities.response.shop.StickerInfo

object StickerCardDefaultBinder : Function4<ViewDataBinding, StickerInfo, Int, Int, Unit> {
    override fun invoke(binding: ViewDataBinding, item: StickerInfo, position: Int, itemCount: Int) {
    }
}
