package bindings

import api.ForzaApiV5
import app.api.ApiClient
import app.featureflags.RemoteConfigStore
import app.feed.ApiHolder
import app.feed.ForzaApiHolder
import dagger.internal.Factory
import javax.inject.Provider

/** Switch 0 hands on the news DAO; 1 the API client holder; 2 the v5 API holder; 3 the remote feature flags store. */
class SheetBinder(val dependency: Any, val switch: Int) : Factory<Any> {
    override fun get(): Any = when (switch) {
        0 -> (dependency as Provider<*>).get()
        1 -> ApiHolder((dependency as Provider<*>).get() as ApiClient)
        2 -> ForzaApiHolder((dependency as Provider<*>).get() as ForzaApiV5)
        else -> RemoteConfigStore()
    }
}
