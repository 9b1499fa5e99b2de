// w4: the privacy sandbox's coroutine adapter (androidx.privacysandbox.ads.adservices.java.internal: Deferred.asListenableFuture) under a shortened name.
package w4

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** a: a future that completes as the deferred does; cancelling the future cancels the deferred. */
object c_2 {
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic fun <T> a(deferred: Deferred<T>): ListenableFuture<T> {
        val future = SettableFuture.create<T>()
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                null -> future.set(deferred.getCompleted())
                is CancellationException -> future.cancel(false)
                else -> future.setException(cause)
            }
        }
        future.addListener({ if (future.isCancelled) deferred.cancel() }, MoreExecutors.directExecutor())
        return future
    }
}
