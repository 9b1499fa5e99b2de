package se.velrivik.pitch.ui.fragment.shop

import se.velrivik.pitch.model.entities.response.shop.WardrobeItem

/** The wardrobe rows' filter ([WardrobeItemBindingBuilder]): every bought product gets a row. */
internal object ImageBaseBinding : (WardrobeItem?) -> Boolean {
    override fun invoke(item: WardrobeItem?): Boolean = true
}
