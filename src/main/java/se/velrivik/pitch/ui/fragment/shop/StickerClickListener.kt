/*
 * Adapts a (View, StickerInfo) callback to View.OnClickListener, casting the stored item on each
 * click.
 */
package se.velrivik.pitch.ui.fragment.shop

import android.view.View
import se.velrivik.pitch.model.entities.response.shop.StickerInfo

/**
 * item is kept untyped and cast only when a click happens, so a wrong type throws
 * ClassCastException then.
 */
class StickerClickListener(private val listener: (View, StickerInfo) -> Unit, private val item: Any?): View.OnClickListener {
    override fun onClick(it: View) {
        listener(it, item as StickerInfo)
    }
}
