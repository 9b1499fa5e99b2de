/*
 * A deferred action that passes its error code, context and a fixed "Unknown error" message to
 * showToastOnMain.
 */
package se.velrivik.pitch.utils

import android.content.Context

internal class ErrorToastAction(private val errorCode: Int, private val context: Context) : () -> Unit {

    private val message = "Unknown error"

    override fun invoke() {
        showToastOnMain(errorCode, context, message)
    }
}
