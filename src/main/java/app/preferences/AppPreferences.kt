package app.preferences

/** The app's stored settings (app.prefs), under the name this package's callers give them. */
typealias AppPreferences = app.prefs.AppPreferences
