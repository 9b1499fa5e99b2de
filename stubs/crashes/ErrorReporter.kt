// crashes: the Facebook SDK's crash shield (com.facebook.internal.instrument.crashshield.CrashShieldHandler) under the shortened name the code gives it.
package crashes

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object ErrorReporter {
    /** isObjectCrashing */
    @JvmStatic
    fun isCrashing(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    /** handleThrowable */
    @JvmStatic
    fun handle(o: Any, t: Throwable?) = CrashShieldHandler.handleThrowable(t, o)
}
