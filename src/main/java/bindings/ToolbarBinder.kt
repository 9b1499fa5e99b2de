package bindings

import api.TigresShopApi
import com.google.gson.Gson
import compat.LocaleHelper
import dagger.internal.Factory
import javax.inject.Provider

/** Switch 0 hands on the league DAO; 1 the shop's localized texts over the shop API provider; 2 the shop's Gson instance. */
class ToolbarBinder(val dependency: Any, val switch: Int) : Factory<Any> {
    override fun get(): Any = when (switch) {
        0 -> (dependency as Provider<*>).get()
        1 -> LocaleHelper((dependency as Provider<*>).get() as TigresShopApi)
        else -> Gson()
    }
}
