package app.feed

import app.api.ApiClient
import app.featureflags.RemoteConfigStore

/** The remote feature flags (Firebase Remote Config) and the backend's API client: FeedDependencies, as the app component binds it. */
class RemoteFeatureRepository(remoteConfig: RemoteConfigStore, api: ApiClient) : FeedDependencies(remoteConfig, api)
