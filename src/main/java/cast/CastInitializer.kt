/*
 * Sets up the shared Cast context only when Google Play services report available. It builds the
 * context on a new single-thread executor and passes a CallbackAdapter around CastContextHandler,
 * with the main-thread executor, so the handler stores the context and calls onReady. Any
 * throwable during setup is only logged.
 */
package cast

import android.content.Context
import android.util.Log
import app.callbacks2.TrackListener
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executors

class CastInitializer(context: Context, val onReady: (t: CastInitializer) -> Unit) {
    val tag = CastInitializer::class.java.simpleName

    /**
     * Stays null until CastContextHandler receives the context, so it stays null when Play
     * services are unavailable.
     */
    var castContext: CastContext? = null

    init {
        try {
            // 0 means Google Play services are available
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
                CastContext.getSharedInstance(context, Executors.newSingleThreadExecutor()).apply {
                    CallbackAdapter(CastContextHandler(this@CastInitializer)).run {
                        g(TaskExecutors.MAIN_THREAD, this)
                    }
                    d(TrackListener(this@CastInitializer, 10))
                }
            }
        } catch (t: Throwable) {
            Log.e(tag, "Failed to initialize CastContext: ${t.cause}")
        }
    }
}
