/*
 * Serves one of two objects, fixed by the constructor used: the lineup DAO from the database, or a
 * new PlayerRepository built from feature flags and a logger.
 */
package app.di2

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import repository.FeatureFlags
import repository.Logger
import repository.PlayerRepository
import se.velrivik.pitch.db.ForzaDatabase

/** Provides a DAO for id 0 and the [PlayerRepository] for id 1. */
class RepositoryFactory : Factory<Any> {
    private val id: Int
    private val provider: Provider<*>
    /**
     * Holds the module for id 0 and the logger Provider for id 1.
     */
    private val dependency: Any

    /**
     * The first argument must yield FeatureFlags and the second a Logger, or get fails with a
     * ClassCastException.
     */
    constructor(provider: Provider<*>, dependency: Provider<*>) {
        id = 1
        this.provider = provider
        this.dependency = dependency
    }

    constructor(module: DbModule, databaseProvider: Provider<*>) {
        id = 0
        this.dependency = module
        this.provider = databaseProvider
    }

    override fun get(): Any {
        return when (id) {
            0 -> {
                val database = provider.get() as ForzaDatabase
                val lineupDao = database.lineupDao()
                Preconditions.checkNotNullFromProvides(lineupDao)
                lineupDao
            }
            else -> {
                val featureFlags = provider.get() as FeatureFlags
                val logger = (dependency as Provider<*>).get() as Logger
                PlayerRepository(featureFlags, logger)
            }
        }
    }
}
