/*
 * Each get asks the dependency provider for the database anew and returns its team DAO; the cast
 * fails if it yields anything else.
 */
package app.di2

import dagger.internal.Factory
import dagger.internal.Preconditions
import dao.TeamRepository
import javax.inject.Provider
import se.velrivik.pitch.db.ForzaDatabase

/** Provides the team DAO (ForzaDatabase.venueDao()); dependency yields the database. */
class ServiceProviders(val module: Any, val dependency: Provider<*>, val switch: Int) : Factory<TeamRepository> {
    override fun get(): TeamRepository {
        val database = dependency.get() as ForzaDatabase
        // A null DAO throws.
        return Preconditions.checkNotNullFromProvides(database.venueDao())
    }
}
