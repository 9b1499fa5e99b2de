// app.crashguard: the Facebook SDK's crash shield (com.facebook.internal.instrument.crashshield.CrashShieldHandler) under the shortened name the code gives it.
package app.crashguard

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object ErrorReporter {
    /** isObjectCrashing */
    @JvmStatic
    fun isDisabled(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    /** handleThrowable */
    @JvmStatic
    fun report(o: Any, t: Throwable?) = CrashShieldHandler.handleThrowable(t, o)
}
