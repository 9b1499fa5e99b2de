// app.callbacks2.TrackListener: stand-in for the merged lambda group (ExoPlayer's RTSP, TS extractor and listener events, Firebase App Check's token exchange, Crashlytics' report sending, Branch's session start, the topic screen's menu) in the part the app uses: kind 10, CastInitializer's failure to get the shared CastContext, which is logged.
package app.callbacks2

import android.util.Log
import cast.CastInitializer
import com.google.android.gms.tasks.OnFailureListener

class TrackListener(val target: Any, val kind: Int) : OnFailureListener {
    /** Only e.cause is logged, not e itself. */
    override fun onFailure(e: Exception) {
        (target as CastInitializer).run { Log.e(tag, "Failed to get shared instance of CastContext: ${e.cause}") }
    }
}
