/*
 * Serves one of two objects, fixed by the constructor used: the note DAO from the database, or a
 * new AppState built from a Context and the SDK wrapper.
 */
package app.di2

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import se.velrivik.pitch.db.ForzaDatabase
import state.AppState

/** Provides a DAO for id 0 and the [AppState] for id 1. */
class ServiceFactory : Factory<Any> {
    private val id: Int
    private val provider: Provider<*>
    /**
     * Holds the module for id 0 and the ForzaSdkWrapper Provider for id 1.
     */
    private val dependency: Any

    /**
     * The first argument must yield a Context and the second a ForzaSdkWrapper, or get fails with
     * a ClassCastException.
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
                val noteDao = database.noteDao()
                Preconditions.checkNotNullFromProvides(noteDao)
                noteDao
            }
            else -> {
                val context = provider.get() as Context
                val sdkWrapper = (dependency as Provider<*>).get() as ForzaSdkWrapper
                AppState(context, sdkWrapper)
            }
        }
    }
}
