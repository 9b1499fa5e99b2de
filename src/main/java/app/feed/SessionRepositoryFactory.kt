/*
 * Builds a new SessionRepository on each get() call, taking one value from each of its five
 * providers and casting it to the matching constructor parameter.
 */
package app.feed

import app.api.ApiClient
import biometrics.BiometricAuthenticator
import dagger.internal.Factory
import javax.inject.Provider
import net.NetworkClient

/** Builds the session repository. */
class SessionRepositoryFactory(
    val apiProvider: Provider<*>,
    val userRepositoryProvider: Provider<*>,
    val preferencesProvider: Provider<*>,
    val feedRepositoryProvider: Provider<*>,
    val biometricAuthenticatorProvider: Provider<*>,
) : Factory<SessionRepository> {
    /**
     * The providers are untyped, so a value of the wrong type only fails here, with
     * ClassCastException.
     */
    override fun get(): SessionRepository = SessionRepository(
        apiProvider.get() as ApiClient,
        userRepositoryProvider.get() as AuthRepository,
        preferencesProvider.get() as NetworkClient,
        feedRepositoryProvider.get() as FeedRepository,
        biometricAuthenticatorProvider.get() as BiometricAuthenticator,
    )
}
