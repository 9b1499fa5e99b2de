package repository

import android.content.Context

/** The log store that app.di2.RepositoryFactory hands to the PlayerRepository; the dependency graph builds it from the application context. */
class Logger(context: Context)
