/*
 * BOOLEAN flag defaulting to true, also reachable as FeatureFlag.UseAlternativeAuthFlag.
 */
package app.featureflags

object UseAlternativeAuthFlag : FeatureFlag("useAlternativeAuth", true, RemoteConfigStore.ValueType.BOOLEAN)
