package bindings

import api.ForzaApiV5
import app.feed.PushRepository
import app.storage.ForumStorage
import dagger.internal.Factory
import dao.LineupSource
import javax.inject.Provider

/** Switch 0 provides the forum storage over the DAO provider in dependency; 1 the push registrations over the v5 API provider. */
class MenuBinder(val dependency: Any, val switch: Int) : Factory<Any> {
    override fun get(): Any = when (switch) {
        0 -> ForumStorage((dependency as Provider<*>).get() as LineupSource)
        else -> PushRepository((dependency as Provider<*>).get() as ForzaApiV5)
    }
}
