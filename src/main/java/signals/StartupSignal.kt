package signals

import app.featureflags.FeatureFlag

/**
 * What the splash screen's configuration load starts from: INIT, the feature flags that it loads
 * (FeatureFlag.allFlags less the entries the flavor leaves out, which are null).
 */
object StartupSignal {
    val INIT: List<FeatureFlag> get() = FeatureFlag.allFlags.filterNotNull()
}
