package bindings

import api.ForzaApiV5
import app.feed.PushRepository
import app.storage.ForumStorage
import dagger.internal.Factory
import javax.inject.Provider

/** Switch 0 provides the forum's storage; 1 the push registrations over the v5 API provider. */
class MenuBinder(val dependency: Any, val switch: Int) : Factory<Any> {
    override fun get(): Any = when (switch) {
        0 -> ForumStorage()
        else -> PushRepository((dependency as Provider<*>).get() as ForzaApiV5)
    }
}
