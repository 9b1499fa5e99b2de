// z8: a merged runnable class under a shortened name; case 3 is Crashlytics' forced flush of the report queue's transport.
package z8

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.ForcedSender
import java.util.concurrent.CountDownLatch

/** Case 3: sends what the report queue's transport holds, blocking, then counts the latch down. */
class c_2(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                ForcedSender.sendBlocking((first as mj.b_2).transport, Priority.HIGHEST)
                (second as CountDownLatch).countDown()
            }
        }
    }
}
