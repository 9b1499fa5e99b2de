package app.share

import android.content.Context
import uu.a_2
import uu.a_2.b_2

interface ShareableItem {
    val objectId: String

    /**
     * Link that overrides existing functionality
     */
    val overrideLink: String?

    val contentType: String
    /**
     * Matched against the JuarezFlavor keys when generating a link. Unmatched values become
     * DEFAULT.
     */
    val apiVariant: String?
    val isBranchObjectPremium: Boolean
    val deeplinkPath: String

  fun getLinkTextPrefix(context: Context): String?
    fun getLinkTextSuffix(context: Context): String?

    val defContentIndexMode
        get() = b_2.PUBLIC

    val defLocalIndexMode
        get() = b_2.PUBLIC

    fun getBranchUniversalObject(
        context: Context,
        contentIndexMode: b_2,
        localIndexMode: b_2,
    ): a_2
}
