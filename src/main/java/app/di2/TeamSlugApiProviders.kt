/*
 * Dagger factory whose switch picks the product. With 0 it creates a ForzaApiWithTeamSlug from the
 * Retrofit dependency; with any other value it casts the dependency to ForzaDatabase and returns
 * its event DAO.
 */
package app.di2

import api.ForzaApiWithTeamSlug
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit
import se.velrivik.pitch.db.ForzaDatabase

class TeamSlugApiProviders(val module: Any, val dependency: Provider<*>, val switch: Int) :
    Factory<Any> {

    /**
     * If the switch and the supplied provider do not match, the cast throws ClassCastException.
     */
    override fun get(): Any = when (switch) {
        0 -> {
            val retrofit = dependency.get() as Retrofit
            retrofit.create(ForzaApiWithTeamSlug::class.java)
        }
        else -> {
            val database = dependency.get() as ForzaDatabase
            Preconditions.checkNotNullFromProvides(database.getEventDao())
        }
    }

}
