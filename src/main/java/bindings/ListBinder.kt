package bindings

import app.di2.ErrorInterceptor
import dagger.internal.Factory
import javax.inject.Provider

/** Switch 0 hands on the badge DAO; 1 provides the interceptor that turns failed responses into errors. */
class ListBinder(val dependency: Any, val switch: Int) : Factory<Any> {
    override fun get(): Any = when (switch) {
        0 -> (dependency as Provider<*>).get()
        else -> ErrorInterceptor()
    }
}
