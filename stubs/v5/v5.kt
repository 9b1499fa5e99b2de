// v5: WorkManager's implementation class (androidx.work.impl.WorkManagerImpl) under a shortened name.
package v5

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

/** WorkManagerImpl: e gives the instance, a enqueues unique work. */
class a0_2 private constructor(private val workManager: WorkManager) {
    fun a(uniqueWorkName: String, policy: ExistingWorkPolicy, requests: List<u5.q_2>) =
        workManager.enqueueUniqueWork(uniqueWorkName, policy, requests.map { it.request })

    companion object {
        @JvmStatic fun e(context: Context): a0_2 = a0_2(WorkManager.getInstance(context))
    }
}
