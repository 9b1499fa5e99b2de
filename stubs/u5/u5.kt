// u5: WorkManager's OneTimeWorkRequest.Builder (androidx.work) under a shortened name, for the members the library keeps internal (tags, backoffCriteriaSet, the work spec's backoff fields).
package u5

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import java.util.concurrent.TimeUnit

/** OneTimeWorkRequest. */
object q_2 {

    /** The backoff fields of the request's work spec. */
    class WorkSpecBackoff {
        @JvmField var backoffPolicy: BackoffPolicy = BackoffPolicy.EXPONENTIAL
        @JvmField var backoffDelayDuration: Long = 30000L
    }

    /**
     * OneTimeWorkRequest.Builder: holds the tags, whether backoff criteria are set and the work
     * spec's backoff fields, which the library's builder keeps internal; build hands them to it.
     */
    class a_2(private val workerClass: Class<out ListenableWorker>) {
        @JvmField val tags = LinkedHashSet<String>()
        @JvmField var backoffCriteriaSet = false
        @JvmField val workSpec = WorkSpecBackoff()
        private var initialDelayMillis = 0L
        private var constraints: Constraints? = null

        fun setInitialDelay(duration: Long, timeUnit: TimeUnit): a_2 = apply { initialDelayMillis = timeUnit.toMillis(duration) }

        fun setConstraints(constraints: Constraints): a_2 = apply { this.constraints = constraints }

        fun build(): OneTimeWorkRequest {
            val builder = OneTimeWorkRequest.Builder(workerClass)
                .setInitialDelay(initialDelayMillis, TimeUnit.MILLISECONDS)
            tags.forEach { builder.addTag(it) }
            constraints?.let { builder.setConstraints(it) }
            if (backoffCriteriaSet) builder.setBackoffCriteria(workSpec.backoffPolicy, workSpec.backoffDelayDuration, TimeUnit.MILLISECONDS)
            return builder.build()
        }
    }
}
