/*
 * Adds seven client headers to each request built with the DefaultRequest plugin: JSON Accept,
 * language, platform, client id, country, version and environment.
 */
package cache

import io.ktor.client.plugins.DefaultRequest
import io.ktor.http.ContentType

/**
 * App specific default headers, these are being added to every single request
 */
class DefaultHeadersConfig(
    private val language: String,
    private val country: String,
    private val version: String,
    private val development: Boolean
) : (DefaultRequest.DefaultRequestBuilder) -> Unit {
    override fun invoke(request: DefaultRequest.DefaultRequestBuilder) {
        // append adds a value, so a header also set elsewhere ends up with more than one value.
        request.headers.append(
            "Accept", ContentType("application", "json").toString()
        )
        request.headers.append(
            "Accept-Language",
            language
        )
        request.headers.append(
            "X-Client-Platform",
            "android"
        )
        request.headers.append(
            "X-Client-ID",
            "example-client"
        )
        request.headers.append(
            "X-Client-Country",
            country
        )
        request.headers.append(
            "X-Client-Version",
            version
        )
        // Only two values: development when the flag is set, otherwise production.
        request.headers.append(
            "X-Client-Environment",
            if (development) "development" else "production"
        )
    }
}
