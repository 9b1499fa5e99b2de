// uu: Branch's BranchUniversalObject (io.branch.sdk.android:library, io.branch.indexing) under a shortened name: a_2 is the object, whose a is its private getLinkBuilder.
package uu

open class a_2 : io.branch.indexing.BranchUniversalObject() {
    /** getLinkBuilder(context, properties): the short-link builder for this object and [properties]. */
    fun a(context: android.content.Context, properties: io.branch.referral.util.LinkProperties): vu.b_2 =
        vu.b_2(context, io.branch.referral.BranchLinks.linkBuilder(this, context, properties))
}

/**
 * The same object under Branch's own name, with its link fields as properties (Branch's setters
 * return the object, so Kotlin makes no properties of them).
 */
class BranchUniversalObject : a_2() {
    typealias ContentIndexMode = io.branch.indexing.BranchUniversalObject.CONTENT_INDEX_MODE

    var canonicalIdentifier: String?
        @JvmName("canonicalIdentifierValue") get() = getCanonicalIdentifier()
        @JvmName("canonicalIdentifierValue") set(value) { setCanonicalIdentifier(value.orEmpty()) }

    var canonicalUrl: String?
        @JvmName("canonicalUrlValue") get() = getCanonicalUrl()
        @JvmName("canonicalUrlValue") set(value) { setCanonicalUrl(value.orEmpty()) }

    var title: String?
        @JvmName("titleValue") get() = getTitle()
        @JvmName("titleValue") set(value) { setTitle(value.orEmpty()) }

    var imageUrl: String?
        @JvmName("imageUrlValue") get() = getImageUrl()
        @JvmName("imageUrlValue") set(value) { setContentImageUrl(value.orEmpty()) }

    var contentDescription: String?
        get() = getDescription()
        set(value) { setContentDescription(value.orEmpty()) }

    var contentIndexMode: ContentIndexMode
        get() = if (isPublicallyIndexable) ContentIndexMode.PUBLIC else ContentIndexMode.PRIVATE
        set(value) { setContentIndexingMode(value) }

    var localIndexMode: ContentIndexMode
        get() = if (isLocallyIndexable) ContentIndexMode.PUBLIC else ContentIndexMode.PRIVATE
        set(value) { setLocalIndexMode(value) }
}
