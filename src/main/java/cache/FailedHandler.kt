/*
 * Reports a response that failed to be received as Failed, carrying the failure's cause along with
 * the state built from fail.response.
 */
package cache

import cache.CacheState.Status.Failed
import cache.CacheUtils.Emitter
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.utils.HttpResponseReceiveFail

class FailedHandler(private val responses: ClientPluginBuilder<CacheStateConfig>) : (HttpResponseReceiveFail) -> Unit {
    override fun invoke(fail: HttpResponseReceiveFail) {
        Emitter.send(responses, fail.response.create(Failed, cause = fail.cause))
    }
}
