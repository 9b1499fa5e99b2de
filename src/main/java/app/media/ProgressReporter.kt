/*
 * Reports progress for a request: reportProgress notifies the request's ProgressCallback only when
 * progressTime has passed lastNotified and pendingDelay is positive, then records progressTime as
 * notified.
 */
package app.media

import android.os.Handler
import utility.Checks

/**
 * Control progress listener.
 */
class ProgressReporter(val handler: Handler?, val listener: Request) {
    val instanceId: Long

    var progressTime : Long = 0
    var lastNotified : Long = 0
    var pendingDelay : Long = 0

    init {
        Checks.ensureSdkInitialized()
        instanceId = SdkSettings.progressThreshold.get()
    }

    fun reportProgress() {
        val pMediaTime = progressTime

        if (pMediaTime > lastNotified) {
            val progressListener = listener.callback
            if (pendingDelay > 0 && progressListener is ApiRequest.ProgressCallback) {
                val delay = pendingDelay

                // With a handler, a GraphRequestRunner carrying the time and delay is posted; with
                // no handler, posted is null and onProgress runs directly on the calling thread.
                val posted = handler?.post(
                    GraphRequestRunner(progressListener, pMediaTime, delay)
                )

                if (posted == null) {
                    (progressListener as ApiRequest.ProgressCallback).onProgress()
                }

                lastNotified = progressTime
            }
        }
    }
}
