/*
 * Binds a Context so getErrorMessage can be passed as a (Throwable) -> String function.
 */
package se.velrivik.pitch.utils

import android.content.Context

class ErrorMessageMapper(private val context: Context) : (Throwable) -> String {
    override fun invoke(throwable: Throwable): String {
        return getErrorMessage(context, throwable)
    }
}
