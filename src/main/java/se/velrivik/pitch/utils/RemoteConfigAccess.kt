package se.velrivik.pitch.utils

import app.featureflags.RemoteConfigStore
import app.feed.FeedDependencies

/** The remote config store, by the getter name the A/B loader (ResultFlowFactory) reads it by. */
fun FeedDependencies.getRemoteConfig(): RemoteConfigStore = remoteConfig
