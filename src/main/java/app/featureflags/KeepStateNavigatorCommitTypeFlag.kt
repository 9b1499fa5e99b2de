/*
 * STRING flag defaulting to "commit", also reachable as
 * FeatureFlag.KEEP_STATE_NAVIGATOR_COMMIT_TYPE.
 */
package app.featureflags

object KeepStateNavigatorCommitTypeFlag : FeatureFlag("keepStateNavigatorCommitType", "commit", RemoteConfigStore.ValueType.STRING)
