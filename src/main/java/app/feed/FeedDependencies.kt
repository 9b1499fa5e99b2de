/*
 * Open holder that bundles the remote config store and the API client.
 */
package app.feed

import app.api.ApiClient
import app.featureflags.RemoteConfigStore

open class FeedDependencies(
    val remoteConfig: RemoteConfigStore,
    val forzaApi: ApiClient
)
