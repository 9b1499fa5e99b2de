/*
 * Presents a finished shop purchase to the sharing code as a ShareableItem. Most values are fixed:
 * a "referral" content type, the "shop" deeplink path, no override link and no API variant. The
 * payment-success string serves as both the link text prefix and the link object's title. Only the
 * image URL differs from one purchase to the next.
 */
package se.velrivik.pitch.model.entities.response.shop

import android.content.Context
import app.share.ShareableItem
import app.share.defaultLinkTextSuffix
import io.branch.indexing.BranchUniversalObject.CONTENT_INDEX_MODE
import se.velrivik.pitch.juarez.R
import uu.a_2

/** A finished shop purchase shared by the buyer, shown with the bought product's [imageUrl]. */
class ReferralPurchase(
    val imageUrl: String?,
) : ShareableItem {

    override val overrideLink: String?
        get() = null

    /**
     * Calling toString on the nullable imageUrl turns a missing image into the text "null", not
     * null.
     */
    override val objectId: String
        get() = imageUrl.toString()

    override val contentType: String
        get() = "referral"

    override val apiVariant: String?
        get() = null

    override val isBranchObjectPremium: Boolean
        get() = false

    override val deeplinkPath: String
        get() = "shop"

    override fun getLinkTextPrefix(context: Context): String? = context.getString(R.string.shop_payment_success_share)

    override fun getLinkTextSuffix(context: Context): String? = defaultLinkTextSuffix(context)

    /**
     * The canonical identifier is the constant deeplink path, so every referral purchase gets the
     * same identifier whatever its image.
     */
    override fun getBranchUniversalObject(context: Context, contentIndexMode: CONTENT_INDEX_MODE, localIndexMode: CONTENT_INDEX_MODE): a_2 =
        a_2().also { obj ->
            obj.setCanonicalIdentifier(deeplinkPath)
            obj.setTitle(context.getString(R.string.shop_payment_success_share))
            // With orEmpty, a missing image becomes an empty string here, unlike objectId above.
            obj.setContentImageUrl(imageUrl.orEmpty())
            obj.setContentIndexingMode(contentIndexMode)
            obj.setLocalIndexMode(localIndexMode)
        }
}
