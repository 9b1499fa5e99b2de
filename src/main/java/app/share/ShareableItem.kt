/*
 * Contract ShareHelper shares through: a non-null overrideLink is used as the link as is;
 * otherwise the Branch properties and getBranchUniversalObject produce one. Prefix and suffix wrap
 * the shared text, and both index modes default to PUBLIC.
 */
package app.share

import android.content.Context
import io.branch.indexing.BranchUniversalObject.CONTENT_INDEX_MODE
import uu.a_2

interface ShareableItem {
    val objectId: String

    /**
     * Link that overrides existing functionality
     */
    val overrideLink: String?

    val contentType: String
    val apiVariant: String?
    val isBranchObjectPremium: Boolean
    val deeplinkPath: String

  fun getLinkTextPrefix(context: Context): String?
    fun getLinkTextSuffix(context: Context): String?

    val defContentIndexMode
        get() = CONTENT_INDEX_MODE.PUBLIC

    val defLocalIndexMode
        get() = CONTENT_INDEX_MODE.PUBLIC

    fun getBranchUniversalObject(
        context: Context,
        contentIndexMode: CONTENT_INDEX_MODE,
        localIndexMode: CONTENT_INDEX_MODE,
    ): a_2
}
