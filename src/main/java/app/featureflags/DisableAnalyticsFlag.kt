/*
 * Declares the remote BOOLEAN flag "disableAnalytics", which defaults to false.
 */
package app.featureflags

object DisableAnalyticsFlag : FeatureFlag("disableAnalytics", false, RemoteConfigStore.ValueType.BOOLEAN)
