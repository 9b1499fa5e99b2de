/*
 * Describes a referral invite as a shareable item. Its deep link path and canonical id come from
 * the referral code. Its message comes before the default suffix in the shared link text. It sets
 * no override link, API variant or premium flag.
 */
package se.velrivik.pitch.model.entities.branch

import android.content.Context
import app.share.ShareableItem
import app.share.defaultLinkTextSuffix
import io.branch.indexing.BranchUniversalObject.CONTENT_INDEX_MODE
import uu.a_2

/** An invitation to the app from the user whose referral [code] it carries, shared with [message] before the link. */
class ReferralUser(
    val code: String?,
    val message: String,
) : ShareableItem {

    override val overrideLink: String?
        get() = null

    override val objectId: String
        get() = code.toString()

    override val contentType: String
        get() = "referral"

    override val apiVariant: String?
        get() = null

    override val isBranchObjectPremium: Boolean
        get() = false

    override val deeplinkPath: String
        get() = "invite/$code"

    override fun getLinkTextPrefix(context: Context): String? = message

    override fun getLinkTextSuffix(context: Context): String? = defaultLinkTextSuffix(context)

    /**
     * Uses deeplinkPath as the canonical identifier and message as the title, so two invites with
     * the same code share an identifier.
     */
    override fun getBranchUniversalObject(context: Context, contentIndexMode: CONTENT_INDEX_MODE, localIndexMode: CONTENT_INDEX_MODE): a_2 =
        a_2().also { obj ->
            obj.setCanonicalIdentifier(deeplinkPath)
            obj.setTitle(message)
            obj.setContentIndexingMode(contentIndexMode)
            obj.setLocalIndexMode(localIndexMode)
        }
}
