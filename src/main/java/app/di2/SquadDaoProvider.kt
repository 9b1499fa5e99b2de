/*
 * Supplies the SquadDao by returning the ratingDao of the database taken from the provider, and
 * throws if it is null.
 */
package app.di2

import dagger.internal.Factory
import dagger.internal.Preconditions
import dao.SquadDao
import javax.inject.Provider
import se.velrivik.pitch.db.ForzaDatabase

class SquadDaoProvider(
    private val module: DbModule,
    private val databaseProvider: Provider<ForzaDatabase>
) : Factory<SquadDao> {

    override fun get(): SquadDao {
        val database = databaseProvider.get()
        val squadDao = database.ratingDao()
        Preconditions.checkNotNullFromProvides(squadDao)
        return squadDao
    }

}
