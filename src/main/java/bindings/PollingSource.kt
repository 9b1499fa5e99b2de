package bindings

import app.di2.RequestRebuildInterceptor
import dagger.internal.Factory
import javax.inject.Provider

/** Switch 0 hands on the fixture DAO; 1 provides the interceptor of the social client, which rebuilds each request. */
class PollingSource(val dependency: Any, val switch: Int) : Factory<Any> {
    override fun get(): Any = when (switch) {
        0 -> (dependency as Provider<*>).get()
        else -> RequestRebuildInterceptor()
    }
}
