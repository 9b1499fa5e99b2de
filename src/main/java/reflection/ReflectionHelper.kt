package reflection

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionHelper {
    const val DEFAULT = 0

    @JvmStatic
    fun forName(name: String): Class<*>? {
        // Whenever CrashShieldHandler.isObjectCrashing reports true for this class, null is returned without any lookup; the
        // other helpers here do the same.
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) {
            return null
        }
        // A missing class yields null directly. Any other throwable goes to CrashShieldHandler.handleThrowable and also yields
        // null, so callers never see an exception.
        return runCatching {
            try {
                Class.forName(name)
            } catch (e: ClassNotFoundException) {
                null
            }
        }.getOrElse {
            CrashShieldHandler.handleThrowable(it, ReflectionHelper::class.java)
            null
        }
    }

    @JvmStatic
    fun getDeclaredMethodOrNull(clazz: Class<*>, name: String, vararg args: Class<*>): Method? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) {
            return null
        }
        return runCatching {
            try {
                // Only methods declared on clazz itself are found, of any visibility, but not
                // inherited ones.
                clazz.getDeclaredMethod(name, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        }.getOrElse {
            CrashShieldHandler.handleThrowable(it, ReflectionHelper::class.java)
            null
        }
    }

    @JvmStatic
    fun getPublicMethodOrNull(clazz: Class<*>, name: String, vararg args: Class<*>): Method? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) {
            return null
        }
        return runCatching {
            try {
                // Only public methods are found, including inherited ones.
                clazz.getMethod(name, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        }.getOrElse {
            CrashShieldHandler.handleThrowable(it, ReflectionHelper::class.java)
            null
        }
    }

    @JvmStatic
    fun invokeMethod(
        clazz: Class<*>,
        obj: Any?,
        method: Method,
        vararg args: Any?
    ): Any? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) {
            return null
        }
        return runCatching {
            try {
                // An obj of another type makes clazz.cast throw, which goes to CrashShieldHandler.handleThrowable. An exception
                // from the invoked method becomes null, the same as a null return.
                method.invoke(
                    clazz.cast(obj),
                    *args
                )
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InvocationTargetException) {
                null
            }
        }.getOrElse {
            CrashShieldHandler.handleThrowable(it, ReflectionHelper::class.java)
            null
        }
    }
}
