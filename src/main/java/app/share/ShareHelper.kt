/*
 * Shares app content through the system share sheet. Most entry points funnel into
 * shareWithFallback, which picks the explicit link, then the item's overrideLink, and only when
 * both are null asks generateBranchLink for a Branch link and shares from its callback. The
 * private startShare builds the text, records a PendingEvent in the application's store and opens
 * a chooser whose pick is broadcast to ShareEventReceiver. shareGift and the product shareFeed
 * skip this and start a plain chooser.
 */
package app.share

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ContextThemeWrapper
import app.events.PendingEvent
import app.player.BranchLinkCallback
import io.branch.referral.BranchError
import io.branch.referral.PrefHelper
import io.branch.referral.util.LinkProperties
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.ApiVariant
import se.velrivik.pitch.model.entities.firebase.FirebaseEvents
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.giftsubscription.PurchasedGiftDetails
import se.velrivik.pitch.receivers.ShareEventReceiver
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.getClassTag
import se.velrivik.pitch.utils.withPendingIntentFlags
import vu.z_2

@Suppress("BranchCount")
object ShareHelper {

    /** The helper itself, for callers that reach it as an instance. */
    @JvmField
    val instance: ShareHelper = this

    /**
     * The host must be one of the flavor's alternative link domains or one of its four app-link
     * domains; any throwable while parsing or reading the domains yields false instead of
     * propagating.
     */
    @Suppress("TooGenericExceptionCaught")
    fun isAllowedHost(link: String): Boolean {
        return try {
            val uri = Uri.parse(link)
            val linkDomains = JuarezFlavor.linkDomains()

            uri.host in linkDomains.alternativeLinkDomains ||
                (uri.host in listOf(linkDomains.appLink, linkDomains.appLinkAlternative, linkDomains.testAppLink, linkDomains.testAppLinkAlternative))
        } catch (exception: Throwable) {
            false
        }
    }

    @Suppress("LongParameterList")
    private fun startShare(activity: Context, item: ShareableItem, type: FirebaseEvents.SharedEventNames?, shareLink: String, cb: (() -> Unit)?) {
        // The chooser is started with startActivityForResult, so the context must unwrap to an
        // Activity; findActivity throws IllegalArgumentException otherwise.
        val ctx = activity.findActivity()
        val pendingEventStore = ForzaApplication.fromContext(ctx).appComponent().pendingEventStore()
        // Text is prefix, link, suffix: prefix "Watch" and suffix "via app" give "Watch \n<link>
        // via app"; a null prefix or suffix adds nothing, not even its separator.
        val shareTextPrefix = item.getLinkTextPrefix(activity)?.let { it + " \n" }.orEmpty()
        val shareTextSuffix = item.getLinkTextSuffix(activity)?.let { " $it" }.orEmpty()
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(Intent.EXTRA_TITLE, ctx.resources.getString(R.string.share))
            .putExtra(Intent.EXTRA_TEXT, shareTextPrefix + shareLink + shareTextSuffix)
        // The broadcast PendingIntent's IntentSender goes to the chooser so the chosen target
        // reaches ShareEventReceiver; with request code 0 and FLAG_UPDATE_CURRENT each share
        // reuses and refreshes the same PendingIntent.
        val receiverIntent = Intent(ctx, ShareEventReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            ctx,
            0,
            receiverIntent,
            withPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT),
        )

        pendingIntent.intentSender.apply {
            val shareIntent = Intent.createChooser(intent, null, this)
            // The callback runs before the chooser opens, so it fires even if the user then
            // cancels the sheet.
            cb?.invoke()
            val pendingEvent = PendingEvent(shareLink, item, null, null, type?.eventName)
            pendingEventStore.getClassTag().logger.log("Adding pending event: ${PendingEvent::class}")
            // Each share adds one entry under its id in pendingEvents and pushes the same object
            // on eventStack.
            pendingEventStore.pendingEvents[pendingEvent.id] = pendingEvent
            pendingEventStore.eventStack.push(pendingEvent)
            // Request code derived from the item's hash, kept within 16 bits
            val hash = item.hashCode()
            // Example: hash 0x00010003 has high half 0x0001, so the mask is 0xfffe and the code is
            // 0x0002; low bits survive only where the high half is zero, so the code stays in
            // 0..65535.
            ctx.startActivityForResult(shareIntent, hash and (0xffff xor ((0xffff.inv() and hash) ushr 16)))
        }
    }

    /**
     * Unwraps ContextThemeWrapper layers (the platform's and AppCompat's) recursively. Any other non-Activity context
     * throws IllegalArgumentException.
     */
    private fun Context.findActivity(): Activity {
        return when (this) {
            is Activity -> this
            is ContextThemeWrapper -> baseContext.findActivity()
            is androidx.appcompat.view.ContextThemeWrapper -> baseContext.findActivity()
            else -> throw kotlin.IllegalArgumentException("Wrong context: ${this@findActivity}")
        }
    }

    /**
     * Builds Branch control parameters from the item and current user, then makes the link through
     * the item's universal object and reports it via BranchLinkCallback to cb.
     */
    fun generateBranchLink(context: Context, item: ShareableItem, cb: (String) -> Unit) {
        val params = LinkProperties().apply {
            // The referral id is null when CurrentUser.get() returns null.
            addControlParameter("referral_user_id", CurrentUser.get()?.id)
            addControlParameter("is_premium", item.isBranchObjectPremium.toString())

            addControlParameter("\$content_type", item.contentType)
            addControlParameter("~feature", item.contentType)
            addControlParameter("\$deeplink_path", item.deeplinkPath)

            // The deeplink path doubles as canonical identifier, just as contentType fills both
            // $content_type and ~feature.
            addControlParameter("\$canonical_identifier", item.deeplinkPath)

            // Set only when the item has a variant; a key matching none of the flavor's keys maps
            // to DEFAULT, so the value is always an ApiVariant name.
            item.apiVariant?.let {
                addControlParameter(
                    "api_variant",
                    when (it) {
                        JuarezFlavor.defaultApiVariantKey() -> ApiVariant.DEFAULT
                        JuarezFlavor.womenKey -> ApiVariant.WOMEN
                        JuarezFlavor.u18Key -> ApiVariant.U18
                        JuarezFlavor.u19Key -> ApiVariant.U19
                        JuarezFlavor.u21Key -> ApiVariant.U21
                        JuarezFlavor.u23Key -> ApiVariant.U23
                        else -> ApiVariant.DEFAULT
                    }.name,
                )
            }
        }

        val branchCallback = BranchLinkCallback(cb, context, item)
        val buo = item.getBranchUniversalObject(
            context,
            contentIndexMode = item.defContentIndexMode,
            localIndexMode = item.defLocalIndexMode,
        )
        val s = PrefHelper.getInstance(context)
        // When the stored bnc_tracking_state flag is true, d's return value goes straight to
        // onLinkCreate with no error, and a null objProvider.i gives onLinkCreate(null, null);
        // otherwise the callback and true travel inside z_2 so d reports through it.
        if (s.getBool("bnc_tracking_state")) {
            val objProvider = buo.a(context, params)
            branchCallback.onLinkCreate(
                objProvider.i?.d(
                    z_2(
                        objProvider.j,
                        objProvider.f,
                        objProvider.g,
                        objProvider.h,
                        objProvider.b,
                        objProvider.c,
                        objProvider.d,
                        objProvider.e,
                        objProvider.a,
                        null,
                        false
                    ),
                ),
                null,
            )
        } else {
            val objProvider = buo.a(context, params)
            val branch = objProvider.i
            if (branch != null) {
                branch.d(
                    z_2(
                        objProvider.j,
                        objProvider.f,
                        objProvider.g,
                        objProvider.h,
                        objProvider.b,
                        objProvider.c,
                        objProvider.d,
                        objProvider.e,
                        objProvider.a,
                        branchCallback,
                        true
                    ),
                )
            } else {
                // Without objProvider.i the callback still gets one call, with a null link and
                // error code -101, and a debug warning is logged.
                branchCallback.onLinkCreate(null, BranchError("session has not been initialized", -101))
                PrefHelper.Debug("Warning: User session has not been initialized")
            }
        }
    }

    /**
     * Link order: the explicit link, then item.overrideLink, then a generated Branch link; only
     * the last waits for a callback before startShare runs.
     */
    fun shareWithFallback(
        context: Context,
        item: ShareableItem,
        event: FirebaseEvents.SharedEventNames? = null,
        link: String? = null,
        cb: (() -> Unit)? = null,
    ) {
        val shareLink = link ?: item.overrideLink
        if (shareLink != null) {
            startShare(context, item, event, shareLink, cb)
        } else {
            generateBranchLink(context, item) {
                startShare(context, item, event, it, cb)
            }
        }
    }

    /** Shares [item] by [message] (a link made for it), else its own link or a Branch link made for it. */
    fun share(context: Context, item: ShareableItem, message: String? = null) {
        shareWithFallback(context, item, link = message)
    }

    /** Shares [item] by its own link, or a Branch link made for it. */
    fun startShare(activity: Context, item: ShareableItem, type: FirebaseEvents.SharedEventNames? = null) {
        shareWithFallback(activity, item, type)
    }

    /** Shares a purchased gift's link, so its recipient can activate it; a gift without a link has nothing to share. */
    fun shareGift(context: Context, details: PurchasedGiftDetails) {
        // Unlike the shareWithFallback paths, this records no PendingEvent and attaches no
        // ShareEventReceiver.
        val link = details.branchLink ?: return
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, link)
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
    }

    /** Shares the user's invitation link (a Branch link carrying the referral code). */
    fun shareReferral(context: Context, referral: se.velrivik.pitch.model.entities.branch.ReferralUser, type: FirebaseEvents.SharedEventNames?) {
        shareWithFallback(context, referral, type)
    }

    /** Shares a feed post ([shareFeed]), as the feed cards call it. */
    fun share(context: Context, feed: Feed, type: FirebaseEvents.SharedEventNames?) = shareFeed(context, feed, type)

    /** Shares a quiz or another shareable question as [shareFeed] shares a feed item. */
    fun shareFeed(context: Context, item: ShareableItem, type: FirebaseEvents.SharedEventNames?) {
        shareWithFallback(context, item, type)
    }

    /** Shares a shop product's name and description through the system share sheet. */
    fun shareFeed(context: Context, product: se.velrivik.pitch.model.entities.response.shop.Product) {
        // A blank name is dropped and a null description skipped: name "Scarf" with no description
        // gives "Scarf", a blank name with "Wool" gives "Wool".
        val text = listOfNotNull(product.name.takeIf { it.isNotBlank() }, product.description).joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, null))
    }

    /** Shares a feed entry ([shareFeed] with no share event name), as the feed detail binding calls it. */
    fun shareFeed(context: Context, feed: Feed) = shareFeed(context, feed, null)

    /**
     * Feed is passed as a ShareableItem, so feed posts follow the same link order as every other
     * item.
     */
    fun shareFeed(context: Context, feed: Feed, type: FirebaseEvents.SharedEventNames?) {
        shareWithFallback(context, feed, type)
    }
}
