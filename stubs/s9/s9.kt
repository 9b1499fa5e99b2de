// s9: the Facebook SDK's CrashShieldHandler (com.facebook.internal.instrument.crashshield) under a shortened name.
package s9

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** b tells whether the object has crashed before, a reports a throwable it threw. */
object a_2 {
    @JvmStatic fun b(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)
    @JvmStatic fun a(o: Any, e: Throwable) = CrashShieldHandler.handleThrowable(e, o)
}
