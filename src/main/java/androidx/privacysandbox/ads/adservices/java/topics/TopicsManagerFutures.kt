/*
 * Lets callers that do not use coroutines request topics. The nested implementation keeps the
 * TopicsManager in a, starts its suspending getTopics inside a coroutine, and passes the resulting
 * Deferred to w4.c_2.a, whose result is returned as the future.
 */
package androidx.privacysandbox.ads.adservices.java.topics

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class TopicsManagerFutures {
    class Api33Ext4JavaImpl(topicsManager: TopicsManager) : TopicsManagerFutures() {
        val a: TopicsManager = topicsManager

        // Runs the suspending topics request on the main dispatcher and exposes it as a future.
        fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            return w4.c_2.a(
                CoroutineScope(Dispatchers.Main).async {
                    a.getTopics(request)
                }
            )
        }
    }
}
