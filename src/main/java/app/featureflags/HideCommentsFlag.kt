/*
 * Declares the remote BOOLEAN flag "hideComments", which defaults to false.
 */
package app.featureflags

object HideCommentsFlag : FeatureFlag("hideComments", false, RemoteConfigStore.ValueType.BOOLEAN)
