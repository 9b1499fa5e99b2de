package app.feed

import android.content.Context

/** The settings kept on the device, from the application context. */
class LocalSettingsRepository(context: Context)
