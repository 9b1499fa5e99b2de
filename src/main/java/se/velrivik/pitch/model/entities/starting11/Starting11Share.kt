/*
 * Describes a starting-eleven game as a ShareableItem: the link path, object id, content type and
 * link text all come from the content id and, for one fan's lineup, the user and device ids. The
 * same path also becomes the canonical identifier of the object that getBranchUniversalObject
 * builds.
 */
package se.velrivik.pitch.model.entities.starting11

import android.content.Context
import app.share.ShareableItem
import app.share.defaultLinkTextSuffix
import io.branch.indexing.BranchUniversalObject.CONTENT_INDEX_MODE
import se.velrivik.pitch.juarez.R
import uu.a_2

/**
 * Shares the starting eleven game of a match ([contentId]) under the club's API variant, or (the
 * lineup screen's constructor) one fan's lineup for it, named by [userId] and [deviceId].
 */
class Starting11Share(
    private val contentId: Long?,
    override val apiVariant: String?
) : ShareableItem {

    private var userId: String? = null
    private var deviceId: String? = null

    /**
     * Fills in the ids after the primary constructor has run, so apiVariant stays null when a
     * fan's lineup is shared.
     */
    constructor(contentId: Long, deviceId: String, userId: String) : this(contentId, null) {
        this.deviceId = deviceId
        this.userId = userId
    }

    override val overrideLink: String?
        get() = null

    override val objectId: String
        get() = contentId.toString()

    override val contentType: String
        get() = "starting_11"

    /**
     * Example: contentId 12 with no user gives "starting_11/12"; with userId "u1" and deviceId
     * "d9" it gives "starting_11/12/lineup/u1?device=d9".
     */
    override val deeplinkPath: String
        get() = if (userId == null) "starting_11/$contentId" else "starting_11/$contentId/lineup/$userId?device=$deviceId"

    override val isBranchObjectPremium: Boolean
        get() = false

    override fun getLinkTextPrefix(context: Context): String? = context.getString(R.string.share_starting11_text)

    override fun getLinkTextSuffix(context: Context): String? = defaultLinkTextSuffix(context)

    override fun getBranchUniversalObject(context: Context, contentIndexMode: CONTENT_INDEX_MODE, localIndexMode: CONTENT_INDEX_MODE): a_2 =
        a_2().also { obj ->
            obj.setCanonicalIdentifier(deeplinkPath)
            // The title reuses the string that getLinkTextPrefix returns.
            obj.setTitle(context.getString(R.string.share_starting11_text))
            obj.setContentIndexingMode(contentIndexMode)
            obj.setLocalIndexMode(localIndexMode)
        }
}
