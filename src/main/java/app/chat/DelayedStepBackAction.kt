/*
 * Schedules a callback after a fixed delay and logs a step-back message through the view model's
 * class tag.
 */
package app.chat

import android.os.Handler
import android.os.Looper
import se.velrivik.pitch.utils.getClassTag

internal class DelayedStepBackAction(
    private val delayMillis: Long,
    private val viewModel: OnboardingChatViewModel,
    private val onComplete: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // A handler on the main looper makes onComplete run on the UI thread, whatever thread
        // calls this; the log below is written at once, before the delay has passed.
        Handler(Looper.getMainLooper())
            .postDelayed({ onComplete() }, this.delayMillis)
        viewModel.getClassTag().silentLogger.log("Step back succeded")
    }
}
