// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): no server; the run's Firebase project's values are -Dpitch.remoteconfig.<key>, other values read as Remote Config's static defaults.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder = apply {
            minimumFetchIntervalInSeconds = seconds
        }

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class FirebaseRemoteConfig private constructor() {
    private val values = HashMap<String, String>()
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettings(settings: FirebaseRemoteConfigSettings) {
        this.settings = settings
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): com.google.android.gms.tasks.Task<Void?> {
        setConfigSettings(settings)
        return com.google.android.gms.tasks.Tasks.forResult(null)
    }

    /** Fetches and activates: with no server nothing is fetched, so no new values are activated (false). */
    fun fetchAndActivate(): com.google.android.gms.tasks.Task<Boolean> = com.google.android.gms.tasks.Tasks.forResult(false)

    /** A value the run's Firebase project holds (-Dpitch.remoteconfig.<key>). */
    private fun value(key: String): String? = System.getProperty("pitch.remoteconfig.$key") ?: values[key]

    fun getString(key: String): String = value(key) ?: ""

    fun getBoolean(key: String): Boolean = when (value(key)?.lowercase()) {
        "1", "true", "t", "yes", "y", "on" -> true
        else -> false
    }

    fun getDouble(key: String): Double = value(key)?.toDoubleOrNull() ?: 0.0

    fun getLong(key: String): Long = value(key)?.toLongOrNull() ?: 0L

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
