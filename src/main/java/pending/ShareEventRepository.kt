package pending

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Reports completed shares to Firebase Analytics under the event name the share was started with. */
class ShareEventRepository(private val context: Context) {

    fun send(event: ShareEvent) {
        val name = event.eventName ?: return
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, event.content.objectId)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, event.content.contentType)
        }
        FirebaseAnalytics.getInstance(context).logEvent(name, params)
    }
}
