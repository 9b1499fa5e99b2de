package app.di2

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.logging.HttpLoggingInterceptor
import repository.Logger

/** Switch 0 provides the logging interceptor; 1 the log store, from the context provider in dependency. */
class PreferencesProviders(val dependency: Any, val switch: Int) : Factory<Any> {
    override fun get(): Any = when (switch) {
        0 -> HttpLoggingInterceptor().apply {
            // Level NONE keeps the logging interceptor in the chain but logs nothing.
            level = HttpLoggingInterceptor.Level.NONE
        }
        else -> Logger((dependency as Provider<*>).get() as Context)
    }
}
