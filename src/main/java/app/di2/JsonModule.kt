package app.di2

import app.api.ApiClient
import app.feed.DailyScheduleSource
import com.google.gson.Gson
import dagger.internal.Factory
import javax.inject.Provider

/** Switch 0 provides the Gson instance; 1 the daily schedule, from the API client provider in dependency. */
class JsonModule(val dependency: Any, val switch: Int) : Factory<Any> {
    override fun get(): Any = when (switch) {
        0 -> Gson()
        else -> DailyScheduleSource((dependency as Provider<*>).get() as ApiClient)
    }
}
