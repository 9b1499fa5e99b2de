/*
 * Declares the remote BOOLEAN flag "enableUserCreationAppCheck", which defaults to false.
 */
package app.featureflags

object EnableUserCreationAppCheckFlag : FeatureFlag("enableUserCreationAppCheck", false, RemoteConfigStore.ValueType.BOOLEAN)
