package app.featureflags

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import rx.a_2

class RemoteConfigStore {
    /**
     * Picks which typed getter reads a flag's remote value.
     */
    enum class ValueType {
        STRING,
        BOOLEAN,
        DOUBLE,
        LONG
    }

    /**
     * Firebase's shared instance, so every store reads the same fetched values.
     */
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    val changes = a_2<Boolean>()

    /** Fetches the remote values once (at most hourly, FetchIntervalSettings); [changes] then tells whether the fetch went through (as TaskHandler posts it). */
    init {
        remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().apply(FetchIntervalSettings).build())
        remoteConfig.fetchAndActivate().addOnCompleteListener { task -> changes.onNext(task.isSuccessful) }
    }
}
