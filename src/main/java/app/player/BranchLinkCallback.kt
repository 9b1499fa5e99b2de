/*
 * Serves two callback roles from three untyped captured values: as a ListenerSet event it calls z
 * on each listener, and as a Branch link-create listener it casts the captures to a result
 * consumer, a Context and a ShareableItem. A created link is passed to the consumer, while a
 * Branch error with a non-blank message shows an error toast on the main thread and records a
 * BranchLinkError with the item's deeplink path to Crashlytics.
 */
package app.player

import android.content.Context
import app.share.ShareHelper
import app.share.ShareableItem
import com.google.android.exoplayer2.util.ListenerSet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.branch.referral.Branch
import io.branch.referral.BranchError
import se.velrivik.pitch.model.BranchLinkError
import se.velrivik.pitch.utils.ErrorToastAction
import se.velrivik.pitch.utils.runOnMainThread

class BranchLinkCallback(
    @JvmField val result: Any?,
    @JvmField val context: Any?,
    @JvmField val item: Any?
) : ListenerSet.Event<gc.a0_2>, Branch.BranchLinkCreateListener {

    override fun invoke(obj: gc.a0_2) {
        obj.z()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onLinkCreate(s: String?, g: BranchError?) {
        // The casts run before s or g is checked, so a capture of the wrong type throws
        // ClassCastException even when neither a link nor an error arrives.
        val onResult = result as (String) -> Unit
        val appContext = context as Context
        val shareableItem = item as ShareableItem
        val shareHelper = ShareHelper.instance
        if (s != null) {
            onResult.invoke(s)
        }

        // The link and the error are handled independently, so a call carrying both delivers the
        // link and still reports the error.
        if (g != null) {
            val message = g.message
            if (!message.isNullOrBlank()) {
                runOnMainThread(ErrorToastAction(1, appContext))
                FirebaseCrashlytics.getInstance().recordException(
                    BranchLinkError(
                        "Link url returned by branch is null: message = $message, path=${shareableItem.deeplinkPath}"
                    )
                )
            }
        }
    }
}
