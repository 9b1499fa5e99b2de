// gj: Firebase Crashlytics' Utils (com.google.firebase.crashlytics.internal.common.Utils): its task continuation executor, which the library keeps private.
package gj

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Utils: a is the single-thread executor that task continuations run on. */
object x0_2 {
    @JvmField
    val a: ExecutorService = Executors.newSingleThreadExecutor()
}
