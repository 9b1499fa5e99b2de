// safety: the Facebook SDK's crash shield (com.facebook.internal.instrument.crashshield.CrashShieldHandler) under the shortened name the code gives it.
package safety

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object ErrorReporter {
    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun handleThrowable(o: Any, t: Throwable?) = CrashShieldHandler.handleThrowable(t, o)
}
