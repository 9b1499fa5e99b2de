/*
 * Its message is the status text, e.g. 404 Not Found.
 */
package cache

import io.ktor.client.statement.HttpResponse

class UnsuccessfulResponseException(response: HttpResponse) : Throwable(response.status.toString())
