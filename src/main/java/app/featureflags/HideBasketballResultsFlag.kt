/*
 * Declares the remote BOOLEAN flag "hideBasketballResults", which defaults to false.
 */
package app.featureflags

object HideBasketballResultsFlag : FeatureFlag("hideBasketballResults", false, RemoteConfigStore.ValueType.BOOLEAN)
