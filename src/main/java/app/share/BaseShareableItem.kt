/*
 * Base for shareable items that mostly share a ready-made link: subclasses supply overrideLink and
 * a prefix, the suffix and extras come from the shared defaults, and apiVariant is null.
 * deeplinkPath, isBranchObjectPremium, contentType and getBranchUniversalObject throw
 * NotImplementedError, so a subclass that keeps them must always be shared with a link, because
 * ShareHelper reads them when it builds a Branch link.
 */
package app.share

import android.content.Context
import io.branch.indexing.BranchUniversalObject.CONTENT_INDEX_MODE
import uu.a_2

abstract class BaseShareableItem : ShareableItem {

    abstract override val overrideLink: String?

    override fun getLinkTextSuffix(context: Context): String = defaultLinkTextSuffix(context)

    override val deeplinkPath: String
        get() = throw NotImplementedError("Not yet implemented")

    open fun getExtras(context: Context): Map<ShareExtraKey, String?> = defaultExtras(context)

    override val isBranchObjectPremium: Boolean
        get() = throw NotImplementedError("Not implemented")

    override val contentType: String
        get() = throw NotImplementedError("Not implemented")

    override val apiVariant: String?
        get() = null

    override fun getBranchUniversalObject(
        context: Context,
        contentIndexMode: CONTENT_INDEX_MODE,
        localIndexMode: CONTENT_INDEX_MODE,
    ): a_2 {
        throw NotImplementedError("Not implemented")
    }
}
