package bindings

import android.content.Context
import api.ForzaApiV5
import app.feed.ForzaApiHolder2
import dagger.internal.Factory
import javax.inject.Provider
import se.velrivik.pitch.utils.DeviceInfo

/** Switch 0 hands on the standings DAO; 1 the v5 API holder; 2 the device details, from the context provider in dependency. */
class ThemeBinder(val dependency: Any, val switch: Int) : Factory<Any> {
    override fun get(): Any = when (switch) {
        0 -> (dependency as Provider<*>).get()
        1 -> ForzaApiHolder2((dependency as Provider<*>).get() as ForzaApiV5)
        else -> DeviceInfo((dependency as Provider<*>).get() as Context)
    }
}
