package app.di2

import android.content.Context
import app.feed.LocalSettingsRepository
import dagger.internal.Factory
import javax.inject.Provider

/** Switch 0 provides the request-rebuilding interceptor; 1 the device settings, from the context provider in dependency. */
class ClientModule(val dependency: Any, val switch: Int) : Factory<Any> {
    override fun get(): Any = when (switch) {
        0 -> RequestRebuildInterceptor()
        else -> LocalSettingsRepository((dependency as Provider<*>).get() as Context)
    }
}
