package app.featureflags

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import rx.a_2
import com.google.gson.Gson
import se.velrivik.pitch.utils.AppConfig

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

    /** The premium pager's settings (key "subscription_benefits", JSON such as {"gif_enabled": true}); null when unset or unreadable. */
    fun subscriptionBenefits(): AppConfig.SubscriptionBenefitsConfig? = runCatching {
        Gson().fromJson(remoteConfig.getString("subscription_benefits"), AppConfig.SubscriptionBenefitsConfig::class.java)
    }.getOrNull()

    /** Fetches the remote values once (at most hourly, FetchIntervalSettings); [changes] then tells whether the fetch went through (as TaskHandler posts it). */
    init {
        remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().apply(FetchIntervalSettings).build())
        remoteConfig.fetchAndActivate().addOnCompleteListener { task -> changes.onNext(task.isSuccessful) }
    }
}
