/*
 * Keeps one process-wide registry of services keyed by their Class: init builds it once, and get
 * finds a service by the exact class it was registered under.
 */
package services

import android.content.Context
import installations.FirebaseHolder
import installations.FirebaseIdProvider
import push.PushService

/** The app-wide services, found by their type. init must run (at start) before instance(). */
class ServiceLocator private constructor(val context: Context) {

    private val services = HashMap<Class<*>, Any>()

    init {
        services[PushService::class.java] = PushService()
        // Registered under the interface, so callers must ask for FirebaseIdProvider, not
        // FirebaseHolder.
        services[FirebaseIdProvider::class.java] = FirebaseHolder()
    }

    fun <T> get(type: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return services[type] as? T ?: throw IllegalStateException("No service for ${type.name}")
    }

    companion object {
        private var locator: ServiceLocator? = null

        @JvmStatic
        fun init(context: Context) {
            // Later calls are ignored, and only the application context is kept.
            if (locator == null) locator = ServiceLocator(context.applicationContext)
        }

        @JvmStatic
        fun instance(): ServiceLocator = locator ?: throw IllegalStateException("ServiceLocator.init was not called")
    }
}
