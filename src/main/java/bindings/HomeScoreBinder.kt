/*
 * Dagger factory that supplies the navigation repository by delegating to the wrapped provider.
 */
package bindings

import dagger.internal.Factory
import dao.NavigationRepository
import javax.inject.Provider

/** Hands on the navigation DAO. */
class HomeScoreBinder(val daoProvider: Provider<NavigationRepository>) : Factory<NavigationRepository> {
    /**
     * Asks daoProvider on every call; nothing is cached here.
     */
    override fun get(): NavigationRepository = daoProvider.get()
}
