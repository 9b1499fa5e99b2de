/*
 * Dagger factory that builds an AuthRepository on each get call: it takes one value from each of
 * its seven untyped providers and casts it to the type the repository's constructor expects.
 */
package app.feed

import android.content.Context
import api.ForzaApiV5
import app.api.ApiClient
import app.auth.AppAccountAuthenticator
import dagger.internal.Factory
import javax.inject.Provider
import net.NetworkClient
import se.velrivik.pitch.db.ForzaDatabase

/** Builds the user repository from the authenticator, the APIs, the device store, the context, the database and the private preferences. */
class UserFactory(
    val authenticatorProvider: Provider<*>,
    val apiProvider: Provider<*>,
    val apiV5Provider: Provider<*>,
    val feedRepositoryProvider: Provider<*>,
    val contextProvider: Provider<*>,
    val databaseProvider: Provider<*>,
    val preferencesProvider: Provider<*>,
) : Factory<AuthRepository> {
    /**
     * Every call asks each provider again, so whether instances are shared depends on the
     * providers. A provider that yields another type makes this throw ClassCastException.
     */
    override fun get(): AuthRepository = AuthRepository(
        authenticatorProvider.get() as AppAccountAuthenticator,
        apiProvider.get() as ApiClient,
        apiV5Provider.get() as ForzaApiV5,
        feedRepositoryProvider.get() as FeedRepository,
        contextProvider.get() as Context,
        databaseProvider.get() as ForzaDatabase,
        preferencesProvider.get() as NetworkClient,
    )
}
