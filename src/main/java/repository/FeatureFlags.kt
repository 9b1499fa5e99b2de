package repository

import android.content.Context

/** The feature flags that app.di2.RepositoryFactory hands to the PlayerRepository; the dependency graph builds them from the application context. */
class FeatureFlags(context: Context)
