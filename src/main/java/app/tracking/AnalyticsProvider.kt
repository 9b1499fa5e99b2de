package app.tracking

/**
 * One analytics service that tracked events go to (Firebase, App Center, Logcat, Amplitude,
 * Facebook: the switches of AnalyticsTracker.Configuration).
 */
interface AnalyticsProvider {

    /** Which switch of AnalyticsTracker.Configuration lets an entry through to this provider. */
    val type: Type

    fun logEvent(name: String, data: List<ProviderData>)

    fun setUserProperties(userProperties: UserProperties)

    /** Gives the service the id of the app's user (null clears it); a service without user ids ignores it. */
    fun setUserId(id: String?) {}

    /** Makes the service ready, for a provider that sets itself up on first use. */
    fun ensureInitialized() {}

    enum class Type(val bit: Int) {
        FIREBASE(1),
        APP_CENTER(2),
        LOGCAT(4),
        AMPLITUDE(8),
        FACEBOOK(16);

        fun isOn(configuration: AnalyticsTracker.Configuration): Boolean = when (this) {
            FIREBASE -> configuration.useFirebase
            APP_CENTER -> configuration.useAppCenter
            LOGCAT -> configuration.useLogcat
            AMPLITUDE -> configuration.useAmplitude
            FACEBOOK -> configuration.useFacebook
        }
    }

    /** One tracked entry as a provider receives it. */
    interface ProviderData {
        val key: String
        val value: String
        val configuration: AnalyticsTracker.Configuration
    }

    /** The entries that trackers hand to the providers. */
    data class Data(
        override val key: String,
        override val value: String,
        override val configuration: AnalyticsTracker.Configuration
    ) : ProviderData
}
