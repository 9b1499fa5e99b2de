/*
 * Supplies the EventDao by taking the database from its provider and returning its eventDao,
 * throwing if that is null.
 */
package app.di2

import dagger.internal.Factory
import dagger.internal.Preconditions
import dao.EventDao
import javax.inject.Provider
import se.velrivik.pitch.db.ForzaDatabase

class PlayerDaoProvider(
    private val module: DbModule,
    private val databaseProvider: Provider<ForzaDatabase>
) : Factory<EventDao> {

    override fun get(): EventDao {
        val database = databaseProvider.get()
        val eventDao = database.eventDao()
        Preconditions.checkNotNullFromProvides(eventDao)
        return eventDao
    }

}
