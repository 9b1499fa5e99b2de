package app.di2

import androidx.activity.r_2
import api.ForzaApi
import dagger.internal.Factory
import dao.MenuRepository
import javax.inject.Provider
import navigation.Navigator

class ActivityResultFactory(
    val module: r_2,
    val contextProvider: ApplicationContextProvider,
    val apiProvider: Provider<ForzaApi>,
    val daoProvider: Provider<MenuRepository>,
) : Factory<Navigator> {
    /** Each call builds a new Navigator from the application context, ForzaApi and the menu DAO. */
    override fun get(): Navigator = Navigator(contextProvider.get(), apiProvider.get(), daoProvider.get())
}
