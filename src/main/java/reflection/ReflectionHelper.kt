package reflection

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import s9.a_2

object ReflectionHelper {
    const val DEFAULT = 0

    @JvmStatic
    fun forName(name: String): Class<*>? {
        // Whenever a_2.b reports true for this class, null is returned without any lookup; the
        // other helpers here do the same.
        if (a_2.b(ReflectionHelper::class.java)) {
            return null
        }
        // A missing class yields null directly. Any other throwable goes to a_2.a and also yields
        // null, so callers never see an exception.
        return runCatching {
            try {
                Class.forName(name)
            } catch (e: ClassNotFoundException) {
                null
            }
        }.getOrElse {
            a_2.a(ReflectionHelper::class.java, it)
            null
        }
    }

    @JvmStatic
    fun getDeclaredMethodOrNull(clazz: Class<*>, name: String, vararg args: Class<*>): Method? {
        if (a_2.b(ReflectionHelper::class.java)) {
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
            a_2.a(ReflectionHelper::class.java, it)
            null
        }
    }

    @JvmStatic
    fun getPublicMethodOrNull(clazz: Class<*>, name: String, vararg args: Class<*>): Method? {
        if (a_2.b(ReflectionHelper::class.java)) {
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
            a_2.a(ReflectionHelper::class.java, it)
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
        if (a_2.b(ReflectionHelper::class.java)) {
            return null
        }
        return runCatching {
            try {
                // An obj of another type makes clazz.cast throw, which goes to a_2.a. An exception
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
            a_2.a(ReflectionHelper::class.java, it)
            null
        }
    }
}
