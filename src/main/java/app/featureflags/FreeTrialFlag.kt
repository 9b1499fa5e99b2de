/*
 * STRING flag defaulting to "default"; listed in allFlags only when freeTrialEnabled.
 */
package app.featureflags

object FreeTrialFlag : FeatureFlag("free_trial", "default", RemoteConfigStore.ValueType.STRING)
