/*
 * Builds a new ShareRepository on each get() call from the API client provider and the
 * dynamic-address API provider.
 */
package app.feed

import api.DynamicUrlApi
import app.api.ApiClient
import dagger.internal.Factory
import javax.inject.Provider

/** Builds the share repository of one screen graph. */
class ShareRepositoryFactory(
    val apiProvider: Provider<*>,
    val socialApiProvider: Provider<*>,
) : Factory<ShareRepository> {
    /**
     * A provider value of another type throws ClassCastException here.
     */
    override fun get(): ShareRepository = ShareRepository(
        apiProvider.get() as ApiClient,
        socialApiProvider.get() as DynamicUrlApi,
    )
}
