package app.likes

/** A like as the like socket sends it: the item it is on and whether the user likes it now. */
interface LocalLike {
    val itemId: Long
    val itemType: String
    val isLiked: Boolean
}
