package app.settings

/** The app's stored settings (app.prefs.AppPreferences), under the name the profile gives them. */
typealias PreferenceStore = app.prefs.AppPreferences
