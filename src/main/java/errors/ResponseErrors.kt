package errors

import cache.UnauthorizedException
import cache.UnsuccessfulResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

/** The failure of an unsuccessful response: [UnauthorizedException] for 401, else [UnsuccessfulResponseException]. */
fun HttpResponse.toException(): Throwable =
    if (status == HttpStatusCode.Unauthorized) UnauthorizedException(this) else UnsuccessfulResponseException(this)
