package repository

/** What app.di2.RepositoryFactory builds from the feature flags and the log store. */
class PlayerRepository(featureFlags: FeatureFlags, logger: Logger)
