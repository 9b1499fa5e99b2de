/*
 * Dagger factory for the biometric repository: on each get it takes one value from each of the
 * five untyped providers and casts it to the type the repository's constructor expects, in
 * argument order.
 */
package security

import android.content.Context
import app.feed.AuthRepository
import app.feed.SessionRepository
import biometrics.BiometricAuthenticator
import dagger.internal.Factory
import javax.inject.Provider
import net.NetworkClient
import se.velrivik.pitch.repository.biometric.BiometricRepository

/** Builds the biometric sign-in repository. */
class BiometricRepositoryFactory(
    val biometricAuthenticatorProvider: Provider<*>,
    val sessionRepositoryProvider: Provider<*>,
    val preferencesProvider: Provider<*>,
    val contextProvider: Provider<*>,
    val userRepositoryProvider: Provider<*>,
) : Factory<BiometricRepository> {
    /**
     * Each call builds a new repository; a provider whose value is not of the cast type throws
     * ClassCastException here.
     */
    override fun get(): BiometricRepository = BiometricRepository(
        biometricAuthenticatorProvider.get() as BiometricAuthenticator,
        sessionRepositoryProvider.get() as SessionRepository,
        preferencesProvider.get() as NetworkClient,
        contextProvider.get() as Context,
        userRepositoryProvider.get() as AuthRepository,
    )
}
