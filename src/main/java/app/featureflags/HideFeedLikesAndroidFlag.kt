/*
 * BOOLEAN flag whose default comes from the flavor's feed config, read at object initialization.
 */
package app.featureflags

import se.velrivik.pitch.utils.FlavorConfig

object HideFeedLikesAndroidFlag : FeatureFlag("hideFeedLikesAndroid", FlavorConfig.feedConfig().hideFeedLikes, RemoteConfigStore.ValueType.BOOLEAN)
