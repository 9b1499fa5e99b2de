package app.featureflags

/**
 * Boolean flag; muting notifications (the shop's mute when the system turns notifications off)
 * stays on unless remote config sets false.
 */
object MuteNotificationsFlag : FeatureFlag("muteNotificationsEnabled", true, RemoteConfigStore.ValueType.BOOLEAN)
