// gj: Firebase Crashlytics' common classes (com.google.firebase.crashlytics.internal.common) under shortened names.
package gj

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** CrashlyticsReportWithSessionId. */
typealias e0_2 = CrashlyticsReportWithSessionId

/** Utils: a is the single-thread executor that task continuations run on. */
object x0_2 {
    @JvmField
    val a: ExecutorService = Executors.newSingleThreadExecutor()
}
