// vu: Branch's core (io.branch.sdk.android:library, io.branch.referral) under shortened names, as ShareHelper's inlined generateShortUrl reads them: d_2 Branch (d = its private generateShortLinkInternal), z_2 the package-private create-url request; b_2 the short-link builder's private fields.
package vu

import android.content.Context
import io.branch.referral.Branch
import io.branch.referral.BranchLinks
import io.branch.referral.BranchShortLinkBuilder
import org.json.JSONObject

/** Branch, as the short names reach it. */
class d_2(val branch: Branch) {
    /** generateShortLinkInternal: the link for [request] (null when none could be made). */
    fun d(request: z_2): String? = BranchLinks.generateShortLink(branch, request.request)
}

/**
 * The short-link builder of a universal object (BranchShortLinkBuilder): a params, b tags, c channel, d feature,
 * e stage, f alias, g type, h duration, i Branch (null before it is set up), j the context.
 */
class b_2(context: Context, builder: BranchShortLinkBuilder) {
    val a: JSONObject? = BranchLinks.params(builder)
    val b: Collection<String>? = BranchLinks.tags(builder)
    val c: String? = BranchLinks.channel(builder)
    val d: String? = BranchLinks.feature(builder)
    val e: String? = BranchLinks.stage(builder)
    val f: String? = BranchLinks.alias(builder)
    val g: Int = BranchLinks.type(builder)
    val h: Int = BranchLinks.duration(builder)
    val i: d_2? = BranchLinks.branch(builder)?.let { d_2(it) }
    val j: Context = context
}

/** ServerRequestCreateUrl: the request for a short link, answered to [callback] when [async]. */
class z_2(
    context: Context,
    alias: String?,
    type: Int,
    duration: Int,
    tags: Collection<String>?,
    channel: String?,
    feature: String?,
    stage: String?,
    params: JSONObject?,
    callback: Branch.BranchLinkCreateListener?,
    async: Boolean,
) {
    internal val request: Any = BranchLinks.createUrlRequest(
        context, alias, type, duration, tags, channel, feature, stage, null, params, callback, async, true
    )
}
