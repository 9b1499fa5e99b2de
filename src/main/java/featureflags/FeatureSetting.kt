package featureflags

import app.featureflags.DisableAnalyticsFlag
import app.featureflags.FeatureFlag

/** The start path's names for the feature flags it reads (FeatureFlags.getSetting). */
object FeatureSetting {
    val DISABLE_ANALYTICS: FeatureFlag get() = DisableAnalyticsFlag
}
