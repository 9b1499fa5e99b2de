// Joins the shortened name cj.f_2 to Firebase Crashlytics (firebase-crashlytics): a() is getInstance(), and its b, c and d are log, recordException and setUserId.
package cj

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** FirebaseCrashlytics, with its shortened members. */
class f_2 private constructor(private val crashlytics: FirebaseCrashlytics) {

    /** FirebaseCrashlytics.log. */
    fun b(message: String) = crashlytics.log(message)

    /** FirebaseCrashlytics.recordException. */
    fun c(throwable: Throwable) = crashlytics.recordException(throwable)

    /** FirebaseCrashlytics.setUserId; no id clears it. */
    fun d(identifier: String?) = crashlytics.setUserId(identifier.orEmpty())

    companion object {
        /** FirebaseCrashlytics.getInstance. */
        @JvmStatic
        fun a(): f_2 = f_2(FirebaseCrashlytics.getInstance())
    }
}
