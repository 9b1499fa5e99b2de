package app.feed

import api.ForzaApiV5
import dagger.internal.Factory
import javax.inject.Provider
import media.MediaRepository

/** Switch 0 provides the v5 API holder; 1 the media repository, both over the v5 API provider. */
class ShareHolder(val apiV5Provider: Provider<*>, val switch: Int) : Factory<Any> {
    override fun get(): Any = when (switch) {
        0 -> ForzaApiHolder3(apiV5Provider.get() as ForzaApiV5)
        else -> MediaRepository(apiV5Provider.get() as ForzaApiV5)
    }
}
