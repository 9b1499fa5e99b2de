/*
 * Runs HTTP calls through a Ktor client and turns each outcome into a Result: thrown exceptions
 * become NetworkException, and non-2xx responses become the exception from toException. The last
 * transport failure is kept in errors. authorizedRequest sends the stored token, and on an
 * UnauthorizedException may refresh the session and retry once.
 */
package cache

import errors.toException
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Main class that does the http request to the backend
 */
class ApiClient(
    storage: CacheMode,
    tokenStorage: TokenStorage,
    appName: String,
    country: String,
    osVersion: String,
    networkListener: (CacheState) -> Unit,
    debug: Boolean
) : Client {

    /**
     * Built on first use, so createHttpClient runs on the first request, not at construction.
     */
    private val httpClient: Lazy<HttpClient> = lazy {
        createHttpClient(storage, debug, appName, country, osVersion, networkListener)
    }

    private val config: Lazy<ClientConfig> = lazy { ClientConfig(tokenStorage, this) }

    /**
     * Reading state forces ClientConfig to be created during construction rather than on the first
     * authorized call.
     */
    init {
        config.value.state
    }

    private val errors: MutableStateFlow<Throwable?> = MutableStateFlow(null)

    /*
     * Generic http call, failures are kept in [errors] and responses
     * without a success status become failures
     */
    override suspend fun request(block: HttpRequestBuilder.() -> Unit): Result<HttpResponse> =
        runCatching { httpClient.value.request(block) }
            .recoverCatching { throw NetworkException(it) }
            .onFailure { errors.value = it }
            .onSuccess { errors.value = null }
            .mapCatching { response ->
                when (response.status.isSuccess()) {
                    true -> response
                    // A 2xx status passes through; anything else, e.g. 404, becomes a failed
                    // Result, although onSuccess has already cleared errors for it.
                    false -> throw response.toException()
                }
            }

    /*
     * Authorized http call with the persisted accessToken,
     * on an [UnauthorizedException] and if [ignoreError] is set the accessToken is refreshed
     * and block is recalled with the new accessToken
     */
    suspend fun authorizedRequest(
        ignoreError: Boolean,
        block: HttpRequestBuilder.(data: String) -> Unit
    ): Result<HttpResponse> {
        val result = request(TokenRequestBlock(block, this))
        // A successful first attempt is returned as is.
        val error = result.exceptionOrNull() ?: return result
        return runCatching {
            // Only an UnauthorizedException with ignoreError set leads to a refresh; any other
            // failure comes back unchanged.
            error as? UnauthorizedException ?: throw error
            if (!ignoreError) throw error
            // A failed refresh ends the call with that failure; otherwise there is exactly one
            // retry.
            val session = config.value.refreshToken().getOrThrow()
            request(DataRequestBlock(block, session)).getOrThrow()
        }
    }

    class TokenRequestBlock(
        private val block: HttpRequestBuilder.(data: String) -> Unit,
        private val client: ApiClient
    ) : (HttpRequestBuilder) -> Unit {
        override fun invoke(builder: HttpRequestBuilder) {
            // The token is looked up when the request is built, so each call uses whatever config
            // holds at that moment.
            block(builder, client.config.value.token.value.orEmpty())
        }
    }

    class DataRequestBlock(
        private val block: HttpRequestBuilder.(data: String) -> Unit,
        private val data: Session
    ) : (HttpRequestBuilder) -> Unit {
        override fun invoke(builder: HttpRequestBuilder) {
            // Uses the freshly refreshed session instead of the stored token.
            block(builder, data.accessToken)
        }
    }
}
