package app.feed

import app.api.ApiClient
import app.featureflags.RemoteConfigStore

/** The remote feature flags (Firebase Remote Config) and the backend's API client. */
class RemoteFeatureRepository(remoteConfig: RemoteConfigStore, api: ApiClient)
