/*
 * Supplies the StatsDao as the transferDao of the database from the provider, throwing when that
 * DAO is null.
 */
package app.di2

import dagger.internal.Factory
import dagger.internal.Preconditions
import dao.StatsDao
import javax.inject.Provider
import se.velrivik.pitch.db.ForzaDatabase

class StatsDaoProvider(
    private val module: DbModule,
    private val databaseProvider: Provider<ForzaDatabase>
) : Factory<StatsDao> {

    override fun get(): StatsDao {
        val database = databaseProvider.get()
        val statsDao = database.transferDao()
        Preconditions.checkNotNullFromProvides(statsDao)
        return statsDao
    }

}
