/*
 * Dagger factory that builds a new AccountAuthenticator on every get(), from the application
 * context and an AppAuthenticator, each fetched from its provider at that moment.
 */
package app.di2

import auth.AccountAuthenticator
import auth.AppAuthenticator
import dagger.internal.Factory
import javax.inject.Provider

class AccountAuthenticatorProvider(
    val module: ConfigModule,
    val contextProvider: ApplicationContextProvider,
    val authenticatorProvider: Provider<AppAuthenticator>,
) : Factory<AccountAuthenticator> {
    override fun get() = AccountAuthenticator(
        contextProvider.get(),
        authenticatorProvider.get()
    )
}
