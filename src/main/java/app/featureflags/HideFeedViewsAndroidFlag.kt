/*
 * BOOLEAN flag whose default comes from the flavor's feed config, read at object initialization.
 */
package app.featureflags

import se.velrivik.pitch.utils.FlavorConfig

object HideFeedViewsAndroidFlag : FeatureFlag("hideFeedViewsAndroid", FlavorConfig.feedConfig().hideFeedViews, RemoteConfigStore.ValueType.BOOLEAN)
