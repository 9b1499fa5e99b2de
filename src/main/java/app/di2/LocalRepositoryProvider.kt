/*
 * Dagger factory that builds a new LocalRepository on every get() from the application context, a
 * ForzaApi and an EventDao, each taken from its provider at call time.
 */
package app.di2

import androidx.activity.r_2
import api.ForzaApi
import dagger.internal.Factory
import dao.EventDao
import javax.inject.Provider
import repository.LocalRepository

class LocalRepositoryProvider constructor(
    val module: r_2,
    val contextProvider: ApplicationContextProvider,
    val apiProvider: Provider<ForzaApi>,
    val daoProvider: Provider<EventDao>,
) : Factory<Any> {
    override fun get(): Any {
        return LocalRepository(
            contextProvider.get(),
            apiProvider.get(),
            daoProvider.get()
        )
    }
}
