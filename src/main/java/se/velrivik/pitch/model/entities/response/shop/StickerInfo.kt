package se.velrivik.pitch.model.entities.response.shop

/** A sticker that can be added to a customizable product, with its picture and price. */
data class StickerInfo(
    val id: Int,
    val title: String? = null,
    val imageUrl: String? = null,
    val price: Float = 0f
) {
    companion object {
        /** Stand-in stickers for the customize step, numbered from 1, while the shop serves none. */
        @JvmStatic
        fun getDummyList(count: Int): List<StickerInfo> =
            (1..count).map { StickerInfo(id = it, title = "Sticker $it", price = it.toFloat()) }
    }
}
