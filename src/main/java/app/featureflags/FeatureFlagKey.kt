package app.featureflags

/** The feature flags, under the name the settings screen looks them up by. */
typealias FeatureFlagKey = FeatureFlag
