package bindings

import api.ForzaApiV5
import app.feed.NotificationRepository
import dagger.internal.Factory
import javax.inject.Provider

/** Switch 0 hands on the player stats DAO; 1 the notification settings over the v5 API provider. */
class ModalBinder(val dependency: Any, val switch: Int) : Factory<Any> {
    override fun get(): Any = when (switch) {
        0 -> (dependency as Provider<*>).get()
        else -> NotificationRepository((dependency as Provider<*>).get() as ForzaApiV5)
    }
}
