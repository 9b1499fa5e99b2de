/*
 * Turns non-2xx responses into thrown exceptions: a client-version error also posts a force-update
 * event, a "no more steps" message becomes a NoMoreStepsError, and anything else throws the parsed
 * ForzaException.
 */
package app.di2

import okhttp3.Interceptor
import okhttp3.Response
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.NoMoreStepsError
import se.velrivik.pitch.utils.AppEvents
import se.velrivik.pitch.utils.ForceUpdateEvent

class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (!response.isSuccessful) {
            val exception = ForzaException(response)
            // errorType and message are read after this call, so the parse must come first.
            exception.parseError()
            if (exception.errorType != "invalid_client_version") {
                if (exception.message.contains("no more steps")) {
                    throw NoMoreStepsError(exception)
                }
            } else {
                AppEvents.messageSubject.onNext(ForceUpdateEvent(exception))
            }
            throw exception
        }
        return response
    }
}
