package app.feed

import app.api.ApiClient
import dagger.internal.Factory
import javax.inject.Provider

/** Builds the screen graph's second API client holder. */
class LobbyFactory(
    val apiProvider: Provider<*>,
) : Factory<ApiHolderSecondary> {
    override fun get(): ApiHolderSecondary = ApiHolderSecondary(apiProvider.get() as ApiClient)
}
