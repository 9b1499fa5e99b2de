package app.featureflags

/** Boolean flag; the team overviews show their fixtures and tables unless remote config sets true. */
object HideCompetitionContentFlag : FeatureFlag("hideCompetitionContent", false, RemoteConfigStore.ValueType.BOOLEAN)
