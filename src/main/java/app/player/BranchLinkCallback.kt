package app.player

import android.content.Context
import app.share.ShareHelper
import app.share.ShareableItem
import se.velrivik.pitch.model.BranchLinkError
import se.velrivik.pitch.utils.ErrorToastAction
import se.velrivik.pitch.utils.runOnMainThread

class BranchLinkCallback(
    @JvmField val result: Any?,
    @JvmField val context: Any?,
    @JvmField val item: Any?
) : ee.l_2.a_2<gc.a0_2>, vu.d_2.a_2 {

    override fun invoke(obj: gc.a0_2) {
        obj.z()
    }

    @Suppress("UNCHECKED_CAST")
    override fun a(s: String?, g: vu.g_2?) {
        // The fields must hold a (String) -> Unit, a Context and a ShareableItem; any other type
        // throws ClassCastException here.
        val onResult = result as (String) -> Unit
        val appContext = context as Context
        val shareableItem = item as ShareableItem
        val shareHelper = ShareHelper.instance
        // s and g are handled independently, so one call can deliver a link and also report an
        // error.
        if (s != null) {
            onResult.invoke(s)
        }

        if (g != null) {
            val message = g.a
            // A null or blank message skips both the toast and the report.
            if (!message.isNullOrBlank()) {
                runOnMainThread(ErrorToastAction(1, appContext))
                cj.f_2.a().c(
                    BranchLinkError(
                        "Link url returned by branch is null: message = $message, path=${shareableItem.deeplinkPath}"
                    )
                )
            }
        }
    }
}
