/*
 * Supplies the MatchDao by asking the database from its provider for venueDao, and throws if that
 * returns null.
 */
package app.di2

import dagger.internal.Factory
import dagger.internal.Preconditions
import dao.MatchDao
import javax.inject.Provider
import se.velrivik.pitch.db.ForzaDatabase

class MatchDaoProvider(
    private val module: DbModule,
    private val databaseProvider: Provider<ForzaDatabase>
) : Factory<MatchDao> {

    override fun get(): MatchDao {
        val database = databaseProvider.get()
        val matchDao = database.venueDao()
        Preconditions.checkNotNullFromProvides(matchDao)
        return matchDao
    }
}
