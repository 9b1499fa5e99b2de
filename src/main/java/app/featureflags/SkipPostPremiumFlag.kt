package app.featureflags

/**
 * Whether onboarding goes straight on after premium, skipping the post-premium messages screen.
 * Off unless the remote config turns it on.
 */
object SkipPostPremiumFlag : FeatureFlag("skipPostPremium", false, RemoteConfigStore.ValueType.BOOLEAN)
