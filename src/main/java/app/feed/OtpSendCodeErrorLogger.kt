/*
 * Reports an error to Crashlytics as a new exception tagged OtpSendCodeError, using its message
 * or, if that is null, its toString.
 */
package app.feed

import com.google.firebase.crashlytics.FirebaseCrashlytics

class OtpSendCodeErrorLogger : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(Exception("OtpSendCodeError: ${error.message ?: error.toString()}"))
    }

    companion object {
        @JvmField
        val INSTANCE = OtpSendCodeErrorLogger()
    }
}
