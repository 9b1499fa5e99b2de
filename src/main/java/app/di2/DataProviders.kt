/*
 * Each get asks the provider for the database again and takes the DAO from it, so the provider
 * decides whether that database is shared.
 */
package app.di2

import dagger.internal.Factory
import dagger.internal.Preconditions
import dao.FixtureRepository
import javax.inject.Provider
import se.velrivik.pitch.db.ForzaDatabase

/** Provides the fixture DAO (ForzaDatabase.getInjuryDao()); dependency yields the database. */
class DataProviders(val module: Any, val dependency: Provider<*>, val switch: Int) : Factory<FixtureRepository> {
    override fun get(): FixtureRepository {
        val database = dependency.get() as ForzaDatabase
        // A null DAO throws here instead of being injected.
        return Preconditions.checkNotNullFromProvides(database.getInjuryDao())
    }
}
