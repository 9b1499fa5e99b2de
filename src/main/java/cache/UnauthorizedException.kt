package cache

import io.ktor.client.statement.HttpResponse

/** The backend answered 401: the access token is missing, wrong or expired. Message is the status text. */
class UnauthorizedException(response: HttpResponse) : Exception(response.status.toString())
