/*
 * Dagger factory whose switch picks the product. With 0 it creates ForzaApiV5 from a Retrofit,
 * with 1 it returns the player DAO from ForzaDatabase, and with any other value it builds a
 * MatchRepository from two providers.
 */
package app.di2

import api.ForzaApiV5
import dagger.internal.Factory
import dagger.internal.Preconditions
import dao.MatchDao
import data.MatchRepository
import javax.inject.Provider
import retrofit2.Retrofit
import se.velrivik.pitch.db.ForzaDatabase

class ForzaApiV5Providers(
    val module: Any,
    val dependency: Provider<*>,
    val switch: Int
) : Factory<Any> {

    /**
     * This two-provider form fixes the switch at 2. Its second argument goes into module, which
     * get() reads as the MatchDao provider, and its first argument is read as the ForzaApiV5
     * provider.
     */
    constructor(dependency: Provider<*>, module: Provider<*>) : this(module, dependency, 2)

    override fun get(): Any = when (switch) {
        0 -> {
            val retrofit = dependency.get() as Retrofit
            retrofit.create(ForzaApiV5::class.java)
        }
        1 -> {
            val database = dependency.get() as ForzaDatabase
            Preconditions.checkNotNullFromProvides(database.getPlayerDao())
        }
        else -> {
            val api = dependency.get() as ForzaApiV5
            val dao = (module as Provider<*>).get() as MatchDao
            MatchRepository(api, dao)
        }
    }
}
