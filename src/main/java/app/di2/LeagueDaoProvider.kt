/*
 * A Dagger factory: each get pulls the database from its provider and returns its getCoachDao
 * result as the league repository.
 */
package app.di2

import dagger.internal.Factory
import dagger.internal.Preconditions
import dao.LeagueRepository
import javax.inject.Provider
import se.velrivik.pitch.db.ForzaDatabase

class LeagueDaoProvider(
    private val module: DbModule,
    private val databaseProvider: Provider<ForzaDatabase>
) : Factory<LeagueRepository> {

    override fun get(): LeagueRepository {
        val database = databaseProvider.get()
        // A null DAO throws.
        return Preconditions.checkNotNullFromProvides(database.getCoachDao())
    }
}
