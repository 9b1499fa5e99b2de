package pending

import analytics.ContentType
import app.share.ShareableItem

/**
 * A share waiting for its result: the link offered in the share sheet and the item behind it.
 * It is kept under [id], the request code the share sheet is started with, until the activity
 * gets the sheet's result; [shared] turns true once a target was picked.
 */
class ShareEvent(
    val link: String,
    val content: ShareableItem,
    var shared: Boolean?,
    val contentType: ContentType?,
    val eventName: String?,
) {
    /** The share sheet's request code: the item's hash kept within 16 bits, as ShareHelper derives it. */
    val id: Int = content.hashCode().let { hash -> hash and (0xffff xor ((0xffff.inv() and hash) ushr 16)) }
}
