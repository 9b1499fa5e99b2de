// vu: Branch's core (io.branch.sdk.android:library, io.branch.referral) under shortened names: d_2 Branch (d = generateShortLinkInternal) with its link-create listener a_2, g_2 BranchError, x_2 PrefHelper, z_2 the create-url request, j_2 the SDK log; b_2 the short-link builder's fields.
package vu

import android.content.Context
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.BranchLinks
import io.branch.referral.BranchShortLinkBuilder
import io.branch.referral.PrefHelper
import org.json.JSONObject

/** Branch, as the short names reach it. */
class d_2(val branch: Branch) {
    /** generateShortLinkInternal: the link for [request] (null when none could be made). */
    fun d(request: z_2): String? = BranchLinks.generateShortLink(branch, request.request)

    /** Branch.BranchLinkCreateListener: [a] gets the link or the error. */
    interface a_2 : Branch.BranchLinkCreateListener {
        fun a(s: String?, g: g_2?)

        override fun onLinkCreate(url: String?, error: BranchError?) = a(url, error?.let { g_2(it.message, it.errorCode) })
    }
}

/** BranchError; a is its message. */
class g_2(message: String?, code: Int) : BranchError(message, code) {
    val a: String? get() = message
}

/** PrefHelper: d gets the instance, b reads a flag. */
class x_2 private constructor(private val prefs: PrefHelper) {
    fun b(key: String): Boolean = prefs.getBool(key)

    companion object {
        @JvmStatic fun d(context: Context): x_2 = x_2(PrefHelper.getInstance(context))
    }
}

/** The SDK's log: f is a warning (PrefHelper.Debug). */
object j_2 {
    @JvmStatic fun f(message: String) = PrefHelper.Debug(message)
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
    callback: d_2.a_2?,
    async: Boolean,
) {
    internal val request: Any = BranchLinks.createUrlRequest(
        context, alias, type, duration, tags, channel, feature, stage, null, params, callback, async, true
    )
}
