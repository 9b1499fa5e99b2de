package app.featureflags

/**
 * Whether the fixtures list highlights the next match to be played; off unless remote config turns it on.
 */
object HighlightNextMatchFlag : FeatureFlag("highlightNextMatch", false, RemoteConfigStore.ValueType.BOOLEAN)
