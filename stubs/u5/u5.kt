// u5: WorkManager's work request classes (androidx.work: OneTimeWorkRequest, Constraints, NetworkType, ...) under shortened names.
package u5

import android.net.Uri
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import java.util.concurrent.TimeUnit

typealias a_2 = androidx.work.BackoffPolicy
typealias f_2 = androidx.work.ExistingWorkPolicy
typealias p_2 = androidx.work.NetworkType

/** Constraints, with its content URI trigger a_2. */
class c_2(
    networkType: NetworkType,
    requiresCharging: Boolean,
    requiresDeviceIdle: Boolean,
    requiresBatteryNotLow: Boolean,
    requiresStorageNotLow: Boolean,
    triggerUpdateDelayMillis: Long,
    triggerMaxDelayMillis: Long,
    triggers: Set<a_2>,
) {
    @JvmField val constraints = Constraints(
        networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
        triggerUpdateDelayMillis, triggerMaxDelayMillis,
        triggers.map { Constraints.ContentUriTrigger(it.uri, it.isTriggeredForDescendants) }.toSet(),
    )

    class a_2(@JvmField val uri: Uri, @JvmField val isTriggeredForDescendants: Boolean)
}

/** Logger: c gives the logger, f logs a warning. */
class o_2 private constructor() {
    fun f(tag: String, message: String) = Logger.get().warning(tag, message)

    companion object {
        private val INSTANCE = o_2()
        @JvmStatic fun c(): o_2 = INSTANCE
    }
}

/** OneTimeWorkRequest. */
class q_2(@JvmField val request: OneTimeWorkRequest) {

    /** The backoff fields of the request's work spec: l the policy, m the delay in milliseconds. */
    class WorkSpecBackoff {
        @JvmField var l: BackoffPolicy = BackoffPolicy.EXPONENTIAL
        @JvmField var m: Long = 30000L
    }

    /**
     * OneTimeWorkRequest.Builder: d holds the tags, a is set once backoff criteria are given,
     * c the backoff fields; e sets the initial delay, d the constraints, a builds the request.
     */
    class a_2(private val workerClass: Class<out ListenableWorker>) {
        @JvmField val d = LinkedHashSet<String>()
        @JvmField var a = false
        @JvmField val c = WorkSpecBackoff()
        private var initialDelayMillis = 0L
        private var constraints: Constraints? = null

        fun e(delay: Long, unit: TimeUnit): a_2 = apply { initialDelayMillis = unit.toMillis(delay) }

        fun d(constraints: c_2): a_2 = apply { this.constraints = constraints.constraints }

        fun a(): q_2 {
            val builder = OneTimeWorkRequest.Builder(workerClass)
                .setInitialDelay(initialDelayMillis, TimeUnit.MILLISECONDS)
            d.forEach { builder.addTag(it) }
            constraints?.let { builder.setConstraints(it) }
            if (a) builder.setBackoffCriteria(c.l, c.m, TimeUnit.MILLISECONDS)
            return q_2(builder.build())
        }
    }
}
