package cache

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

/** Does http requests to the backend; a failed request or an unsuccessful status comes back as a failure. */
interface Client {
    suspend fun request(block: HttpRequestBuilder.() -> Unit): Result<HttpResponse>
}
